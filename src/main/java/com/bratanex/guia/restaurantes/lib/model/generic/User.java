/*
 * Realm-persisted account record keyed by uid, holding login and session values, profile data, two
 * lists of travel types and a legal-terms flag. The constructor fills every String with an empty
 * string. The birth-date getters and the uid-suffix getter rely on this, since they call methods
 * on those fields directly. Birth day and month are stored raw and zero-padded only when read,
 * while the year is returned as stored.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

    String sessionid;
    /**
     * Primary key: Realm keeps one stored User per uid value.
     */
    @PrimaryKey
    String uid;
    String usuario;
    String email;
    String password;
    /**
     * Login state code; isLogged treats only 99 as logged in, so the constructor's 0 means not
     * logged in.
     */
    int state;
    String nombre;
    String sessionSecret;
    String sessionToken;
    /**
     * Both lists are left null by the constructor and are only filled through their setters.
     */
    RealmList<TipoViaje> tipoViaje;
    RealmList<TipoViajePreferido> tipoViajePreferido;
    /**
     * Birth parts are kept as unpadded numeric strings, or empty when unknown; getBirthDay and
     * getBirthMonth parse them.
     */
    String mBirthDay;
    String mBirthMonth;
    String mBirthYear;
    String mUbicacion;
    String photo;
    boolean condiciones_legales_aceptadas;


    /**
     * Realm needs a public no-arg constructor; the empty-string defaults keep getBirthDay,
     * getBirthMonth and getGigyaUid from failing on a fresh object.
     */
    public User()
    {
        this.sessionid="";
        this.uid="";
        this.usuario="";
        this.email="";
        this.password="";
        this.state=0;
        this.nombre="";
        this.sessionSecret="";
        this.sessionToken="";
        this.mBirthDay="";
        this.mBirthMonth="";
        this.mBirthYear="";
        this.mUbicacion="";
        this.photo="";
        this.condiciones_legales_aceptadas = false;
    }

    // State 99 marks a logged-in user
    public boolean isLogged()
    {
        return (state == 99);
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getSessionSecret() {
        return sessionSecret;
    }

    public void setSessionSecret(String sessionSecret) {
        this.sessionSecret = sessionSecret;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public RealmList<TipoViaje> getTipoViaje() {
        return tipoViaje;
    }

    public void setTipoViaje(RealmList<TipoViaje> tipoViaje) {
        this.tipoViaje = tipoViaje;
    }

    public RealmList<TipoViajePreferido> getTipoViajePreferido() {
        return tipoViajePreferido;
    }

    public void setTipoViajePreferido(RealmList<TipoViajePreferido> tipoViajePreferido) {
        this.tipoViajePreferido = tipoViajePreferido;
    }

    // The part of the uid after the first ':'
    public String getGigyaUid()
    {
        // With no ':' indexOf gives -1, so substring(0) returns the whole uid; for "ab:c:d" only
        // the first ':' counts and the result is "c:d".
        return this.uid.substring(this.uid.indexOf(":") + 1);
    }

    public void setBirthDay(String birthDay) {
        this.mBirthDay = birthDay;
    }

    public void setBirthMonth(String birthMonth) {
        this.mBirthMonth = birthMonth;
    }

    public void setBirthYear(String birthYear) {
        this.mBirthYear = birthYear;
    }

    public String getBirthDay()
    {
        // An empty field means unknown and yields null, unlike getBirthYear, which returns the
        // empty string as is.
        if (mBirthDay.equals(""))
        {
            return null;
        }
        else
        {
            // Values below 10 get a leading zero, e.g. "7" becomes "07" while "12" is returned
            // unchanged; a non-numeric value makes parseInt throw NumberFormatException.
            if (Integer.parseInt(mBirthDay) < 10)
            {
                return("0" + mBirthDay);
            }
            else
            {
                return(mBirthDay);
            }
        }
    }

    public String getBirthMonth()
    {
        if (mBirthMonth.equals(""))
        {
            return null;
        }
        else
        {
            // Same padding as the day: "3" becomes "03", and an empty month yields null.
            if (Integer.parseInt(mBirthMonth) < 10)
            {
                return("0" + mBirthMonth);
            }
            else
            {
                return(mBirthMonth);
            }
        }
    }

    public String getBirthYear()
    {
        // Returned as stored, with no padding and no empty-to-null conversion.
        return mBirthYear;
    }

    public String getUbicacion() {
        return mUbicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.mUbicacion = ubicacion;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isCondiciones_legales_aceptadas() {
        return condiciones_legales_aceptadas;
    }

    public void setCondiciones_legales_aceptadas(boolean condiciones_legales_aceptadas) {
        this.condiciones_legales_aceptadas = condiciones_legales_aceptadas;
    }

    @Override
    public String toString() {
        // Includes all seventeen fields; the two lists are printed through RealmList's own
        // toString and may appear as null.
        return "User{" +
                "sessionid='" + sessionid + '\'' +
                ", uid='" + uid + '\'' +
                ", usuario='" + usuario + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", state=" + state +
                ", nombre='" + nombre + '\'' +
                ", sessionSecret='" + sessionSecret + '\'' +
                ", sessionToken='" + sessionToken + '\'' +
                ", tipoViaje=" + tipoViaje +
                ", tipoViajePreferido=" + tipoViajePreferido +
                ", mBirthDay='" + mBirthDay + '\'' +
                ", mBirthMonth='" + mBirthMonth + '\'' +
                ", mBirthYear='" + mBirthYear + '\'' +
                ", mUbicacion='" + mUbicacion + '\'' +
                ", photo='" + photo + '\'' +
                ", condiciones_legales_aceptadas=" + condiciones_legales_aceptadas +
                '}';
    }
}
