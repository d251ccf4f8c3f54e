/*
 * Keeps one user's settings as a single Realm object keyed by uid: two free-form strings and a set
 * of boolean switches for location, suggestions, push notifications, content categories, a
 * newsletter and three registration purposes. Each switch is read and written on its own through
 * an is/set pair, and nothing here links one switch to another or checks the strings. A new
 * instance has every boolean false and both strings null until a caller sets them.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OpcionesUsuario extends RealmObject
{
    /**
     * Realm needs this public no-argument constructor. It sets no defaults, so values come only
     * from the field defaults or from later setters.
     */
    public OpcionesUsuario()
    {
    }

    /**
     * Primary key, so Realm keeps at most one settings object for each uid value.
     */
    @PrimaryKey String uid;
    boolean localizacionenSegundoPlano;
    boolean inspirameConIdeasParaViajes;
    /**
     * Any string is accepted, including null; this class does not limit it to a known set of
     * values.
     */
    String frecuenciaDeLosMensajesEnCasa;
    boolean avisameCuandoEsteCercaPlanesInteresantes;
    String frecuenciaDeLosMensajesDeViaje;
    /**
     * General push switch, stored apart from the three specific push switches below; turning it
     * off here leaves their values unchanged.
     */
    boolean recibirNotificacionesPush;
    boolean recibirNotificacionesPushRecomendacionesChat;
    boolean recibirNotificacionesPushAlguienAceptaInvitacion;
    boolean recibirNotificacionesPushAlguienCambiaMisViajes;
    /**
     * These three flags are independent, so any mix, from none to all three, can be stored.
     */
    boolean experiencias;
    boolean restaurantes;
    boolean lugaresQueVer;


    boolean recibirBoletinGuiaBratanex;
    /**
     * Three separate purpose flags, each with its own accessor pair further down. They start
     * false, and nothing in this class requires any of them to be set.
     */
    boolean registroUnicoFinalidad1;
    boolean registroUnicoFinalidad2;
    boolean registroUnicoFinalidad3;
    public boolean isLocalizacionenSegundoPlano()
    {
        return localizacionenSegundoPlano;
    }

    public void setLocalizacionenSegundoPlano(boolean localizacionenSegundoPlano)
    {
        this.localizacionenSegundoPlano = localizacionenSegundoPlano;
    }

    public boolean isInspirameConIdeasParaViajes()
    {
        return inspirameConIdeasParaViajes;
    }

    public void setInspirameConIdeasParaViajes(boolean inspirameConIdeasParaViajes)
    {
        this.inspirameConIdeasParaViajes = inspirameConIdeasParaViajes;
    }

    public String getFrecuenciaDeLosMensajesEnCasa()
    {
        return frecuenciaDeLosMensajesEnCasa;
    }

    public void setFrecuenciaDeLosMensajesEnCasa(String frecuenciaDeLosMensajesEnCasa)
    {
        this.frecuenciaDeLosMensajesEnCasa = frecuenciaDeLosMensajesEnCasa;
    }

    public boolean isAvisameCuandoEsteCercaPlanesInteresantes()
    {
        return avisameCuandoEsteCercaPlanesInteresantes;
    }

    public void setAvisameCuandoEsteCercaPlanesInteresantes(boolean avisameCuandoEsteCercaPlanesInteresantes)
    {
        this.avisameCuandoEsteCercaPlanesInteresantes = avisameCuandoEsteCercaPlanesInteresantes;
    }

    public String getFrecuenciaDeLosMensajesDeViaje()
    {
        return frecuenciaDeLosMensajesDeViaje;
    }

    /**
     * Stores the given value as is, under the same rules as setFrecuenciaDeLosMensajesEnCasa.
     */
    public void setFrecuenciaDeLosMensajesDeViaje(String frecuenciaDeLosMensajesDeViaje)
    {
        this.frecuenciaDeLosMensajesDeViaje = frecuenciaDeLosMensajesDeViaje;
    }

    public boolean isRecibirNotificacionesPush()
    {
        return recibirNotificacionesPush;
    }

    public void setRecibirNotificacionesPush(boolean recibirNotificacionesPush)
    {
        this.recibirNotificacionesPush = recibirNotificacionesPush;
    }

    public boolean isRecibirNotificacionesPushRecomendacionesChat()
    {
        return recibirNotificacionesPushRecomendacionesChat;
    }

    public void setRecibirNotificacionesPushRecomendacionesChat(boolean recibirNotificacionesPushRecomendacionesChat)
    {
        this.recibirNotificacionesPushRecomendacionesChat = recibirNotificacionesPushRecomendacionesChat;
    }

    public boolean isRecibirNotificacionesPushAlguienAceptaInvitacion()
    {
        return recibirNotificacionesPushAlguienAceptaInvitacion;
    }

    public void setRecibirNotificacionesPushAlguienAceptaInvitacion(boolean recibirNotificacionesPushAlguienAceptaInvitacion)
    {
        this.recibirNotificacionesPushAlguienAceptaInvitacion = recibirNotificacionesPushAlguienAceptaInvitacion;
    }

    public boolean isRecibirNotificacionesPushAlguienCambiaMisViajes()
    {
        return recibirNotificacionesPushAlguienCambiaMisViajes;
    }

    public void setRecibirNotificacionesPushAlguienCambiaMisViajes(boolean recibirNotificacionesPushAlguienCambiaMisViajes)
    {
        this.recibirNotificacionesPushAlguienCambiaMisViajes = recibirNotificacionesPushAlguienCambiaMisViajes;
    }

    public String getUid()
    {
        return uid;
    }

    /**
     * Changing uid on an object that is already stored would change its primary key, which Realm
     * does not allow on managed objects, so set it before the first save.
     */
    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public boolean isRecibirBoletinGuiaBratanex()
    {
        return recibirBoletinGuiaBratanex;
    }

    public void setRecibirBoletinGuiaBratanex(boolean recibirBoletinGuiaBratanex)
    {
        this.recibirBoletinGuiaBratanex = recibirBoletinGuiaBratanex;
    }

    public void setRegistroUnicoFinalidad1(boolean registroUnicoFinalidad1)
    {
        this.registroUnicoFinalidad1 = registroUnicoFinalidad1;
    }

    public void setRegistroUnicoFinalidad2(boolean registroUnicoFinalidad2)
    {
        this.registroUnicoFinalidad2 = registroUnicoFinalidad2;
    }

    public void setRegistroUnicoFinalidad3(boolean registroUnicoFinalidad3)
    {
        this.registroUnicoFinalidad3 = registroUnicoFinalidad3;
    }

    public boolean isRegistroUnicoFinalidad1()
    {
        return registroUnicoFinalidad1;
    }

    public boolean isRegistroUnicoFinalidad2()
    {
        return registroUnicoFinalidad2;
    }

    public boolean isRegistroUnicoFinalidad3()
    {
        return registroUnicoFinalidad3;
    }

    /**
     * Category accessors in compact style; each one only reads or writes its own field.
     */
    public boolean isLugaresQueVer()                       {
        return lugaresQueVer;
    }

    public void setLugaresQueVer(boolean lugaresQueVer)    {
        this.lugaresQueVer = lugaresQueVer;
    }

    public boolean isRestaurantes()                        {
        return restaurantes;
    }

    public void setRestaurantes(boolean restaurantes)      {
        this.restaurantes = restaurantes;
    }

    public boolean isExperiencias()                        {
        return experiencias;
    }

    public void setExperiencias(boolean experiencias)      {
        this.experiencias = experiencias;
    }
}
