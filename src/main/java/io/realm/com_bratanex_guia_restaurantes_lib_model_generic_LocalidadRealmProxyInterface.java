/*
 * Declares getter and setter pairs for a locality record with an int id and a String name. The
 * province is held both as a String name and as an int provincia_id, and coords is a single
 * String.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$provincia();
    public int realmGet$provincia_id();
    public String realmGet$coords();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$provincia(String value);
    public void realmSet$provincia_id(int value);
    public void realmSet$coords(String value);
}
