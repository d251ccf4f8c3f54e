/*
 * Realm-stored version record for a device, holding a description, a message and a mandatory flag.
 * Its fields are read and written only through plain accessors.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Version extends RealmObject {

    String dispositivo;
    /**
     * Primary key, so Realm keeps at most one row for each version string.
     */
    @PrimaryKey
    String version;
    String descripcion;
    String mensaje;
    boolean mandatory;

    public String getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
