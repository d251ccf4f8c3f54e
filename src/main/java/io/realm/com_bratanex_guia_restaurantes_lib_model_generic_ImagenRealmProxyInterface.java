/*
 * Declares getter and setter pairs for six String fields of a stored image record (url, alt,
 * nombre, pie, titulo and descripcion), with no numeric or linked fields.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxyInterface {
    public String realmGet$url();
    public String realmGet$alt();
    public String realmGet$nombre();
    public String realmGet$pie();
    public String realmGet$titulo();
    public String realmGet$descripcion();
    public void realmSet$url(String value);
    public void realmSet$alt(String value);
    public void realmSet$nombre(String value);
    public void realmSet$pie(String value);
    public void realmSet$titulo(String value);
    public void realmSet$descripcion(String value);
}
