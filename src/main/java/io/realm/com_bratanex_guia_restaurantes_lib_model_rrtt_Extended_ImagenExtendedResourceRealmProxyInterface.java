/*
 * Declares the Realm getter and setter pairs for a persisted image record: its URL, paired _es and
 * _en comment and caption Strings, a main-image flag, a file name and a name.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$comentario_es();
    public void realmSet$comentario_es(String value);
    public String realmGet$comentario_en();
    public void realmSet$comentario_en(String value);
    public String realmGet$pie_imagen_es();
    public void realmSet$pie_imagen_es(String value);
    public String realmGet$pie_imagen_en();
    public void realmSet$pie_imagen_en(String value);
    /**
     * Primitive boolean, so an unset flag reads as false.
     */
    public boolean realmGet$es_imagen_principal();
    public void realmSet$es_imagen_principal(boolean value);
    public String realmGet$original_filename();
    public void realmSet$original_filename(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
