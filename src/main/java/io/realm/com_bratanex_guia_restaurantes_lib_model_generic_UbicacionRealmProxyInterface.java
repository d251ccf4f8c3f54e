/*
 * Declares accessor pairs for an Ubicacion record: an int ficha_id and four strings, internalId,
 * tipo_ubicacion, coords and nombre.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxyInterface {
    /**
     * ficha_id is a primitive int, so unlike the four strings it can never be null.
     */
    public int realmGet$ficha_id();
    public void realmSet$ficha_id(int value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$tipo_ubicacion();
    public void realmSet$tipo_ubicacion(String value);
    public String realmGet$coords();
    public void realmSet$coords(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
}
