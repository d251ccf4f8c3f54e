/*
 * Declares Realm's get and set pairs for a record with a long id, a name, a live RealmList of
 * Position links and a boolean activated flag that reads false until set.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.generic.Position;

public interface com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public io.realm.RealmList<Position> realmGet$positions();
    public void realmSet$positions(io.realm.RealmList<Position> value);
    public boolean realmGet$activated();
    public void realmSet$activated(boolean value);
}
