/*
 * Declares the getter and setter pair through which the tipoViaje string is read and written.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface {
    public String realmGet$tipoViaje();
    public void realmSet$tipoViaje(String value);
}
