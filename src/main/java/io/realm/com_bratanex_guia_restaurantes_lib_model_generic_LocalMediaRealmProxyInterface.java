/*
 * Declares String getter and setter pairs for a media record's id, localPath and originalPath,
 * keeping two paths under one id.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$localPath();
    public String realmGet$originalPath();
    public void realmSet$id(String value);
    public void realmSet$localPath(String value);
    public void realmSet$originalPath(String value);
}
