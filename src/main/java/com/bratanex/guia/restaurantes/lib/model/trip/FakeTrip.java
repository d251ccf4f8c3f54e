/*
 * Realm-persisted named route, keyed by a long id, holding an ordered list of Position points and
 * an activated flag. Callers build it through one of three constructors and change it through
 * setters.
 */
package com.bratanex.guia.restaurantes.lib.model.trip;

import com.bratanex.guia.restaurantes.lib.model.generic.Position;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Fake Trip class
 *
 */
public class FakeTrip extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private RealmList<Position> positions;

    private boolean activated;

    /**
     * Realm needs a public no-argument constructor to create instances, so this one is kept even
     * though it sets nothing.
     */
    public FakeTrip() {
    }

    public FakeTrip(long id, String name, boolean activated, RealmList<Position> positions) {
        this.id = id;
        this.name = name;
        this.activated = activated;
        this.positions = positions;
    }

    /**
     * This constructor leaves positions null and activated false until the setters are called.
     */
    public FakeTrip(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    /**
     * The int overload widens to long. It stores the same field as setId(long) below.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RealmList<Position> getPositions() {
        return positions;
    }

    /**
     * Replaces the whole list reference rather than adding to it. Passing null clears the route.
     */
    public void setPosition(RealmList<Position> positions) {
        this.positions = positions;
    }
}
