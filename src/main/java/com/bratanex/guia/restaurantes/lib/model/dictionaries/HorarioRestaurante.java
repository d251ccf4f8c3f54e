/*
 * Realm row for the calendar answer about one restaurant. The setters fill it field by field, and
 * the getters read it back for display. The day-by-day timetable is kept as a list of
 * HorarioRestauranteDias rows. The times and ranges are kept as the text received, and none of
 * them is parsed here.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Opening state and weekly timetable of one restaurant, as answered by the calendar request.
 * id is the resource id it belongs to.
 */
public class HorarioRestaurante extends RealmObject {

    String id;
    String closed_until;
    String open_range_now;
    String next_open_range;
    String next_open_time;
    String open_until;
    /**
     * Boolean rather than boolean, so each flag can also hold null, a third state that a plain
     * boolean field could not store.
     */
    Boolean has_timetables;
    Boolean open_now;
    Boolean next_open;
    /**
     * Realm owns this list once the row is stored; its order is the order in which the days were
     * set.
     */
    RealmList<HorarioRestauranteDias> weekly_timetables;

    public HorarioRestaurante() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClosed_until() {
        return closed_until;
    }

    public void setClosed_until(String closed_until) {
        this.closed_until = closed_until;
    }

    public void setOpen_range_now(String open_range_now) {
        this.open_range_now = open_range_now;
    }

    public void setNext_open_range(String next_open_range) {
        this.next_open_range = next_open_range;
    }

    public String getNext_open_time() {
        return next_open_time;
    }

    public void setNext_open_time(String next_open_time) {
        this.next_open_time = next_open_time;
    }

    public String getOpen_until() {
        return open_until;
    }

    public void setOpen_until(String open_until) {
        this.open_until = open_until;
    }

    public Boolean getHas_timetables() {
        return has_timetables;
    }

    public void setHas_timetables(Boolean has_timetables) {
        this.has_timetables = has_timetables;
    }

    public Boolean getOpen_now() {
        return open_now;
    }

    public void setOpen_now(Boolean open_now) {
        this.open_now = open_now;
    }

    public Boolean getNext_open() {
        return next_open;
    }

    public void setNext_open(Boolean next_open) {
        this.next_open = next_open;
    }

    public RealmList<HorarioRestauranteDias> getWeekly_timetables() {
        return weekly_timetables;
    }

    public void setWeekly_timetables(RealmList<HorarioRestauranteDias> weekly_timetables) {
        this.weekly_timetables = weekly_timetables;
    }
}
