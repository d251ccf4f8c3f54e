/*
 * Realm record of which tutorial and onboarding screens have been shown, stored as one row per
 * device string. Each flag is a plain boolean with an is-getter and a setter whose name drops the
 * field's leading "is". Callers read and write the record through these pairs and persist it
 * through Realm.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Tutorial extends RealmObject{

    /**
     * Primary key: Realm keeps at most one Tutorial per device value, so a second object with the
     * same device cannot be stored as an extra row.
     */
    @PrimaryKey
    String device;
    /**
     * Unlike the other flags, this one has no "Shown" suffix; its accessors are
     * isComienzaAExplorar and setComienzaAExplorar.
     */
    boolean isComienzaAExplorar;
    boolean isDiscoverTutorial1Shown;
    boolean isCrearNuevoViaje2Shown;
    boolean isEditarViaje3Shown;
    boolean isCompartirViaje9Shown;
    boolean isNotificaciones10Shown;
    boolean isTutorialChatBotAcceptedShown;
    boolean isOnBoardShown;



    /**
     * Realm needs this public no-argument constructor; every flag starts false and device starts
     * null until setDevice is called.
     */
    public Tutorial()
    {

    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public boolean isComienzaAExplorar() {
        return isComienzaAExplorar;
    }

    public void setComienzaAExplorar(boolean comienzaAExplorar) {
        isComienzaAExplorar = comienzaAExplorar;
    }

    public boolean isDiscoverTutorial1Shown() {
        return isDiscoverTutorial1Shown;
    }

    public void setDiscoverTutorial1Shown(boolean discoverTutorial1Shown) {
        isDiscoverTutorial1Shown = discoverTutorial1Shown;
    }

    public boolean isCrearNuevoViaje2Shown() {
        return isCrearNuevoViaje2Shown;
    }

    public void setCrearNuevoViaje2Shown(boolean crearNuevoViaje2Shown) {
        isCrearNuevoViaje2Shown = crearNuevoViaje2Shown;
    }

    public boolean isEditarViaje3Shown() {
        return isEditarViaje3Shown;
    }

    public void setEditarViaje3Shown(boolean editarViaje3Shown) {
        isEditarViaje3Shown = editarViaje3Shown;
    }

    public boolean isCompartirViaje9Shown() {
        return isCompartirViaje9Shown;
    }

    public void setCompartirViaje9Shown(boolean compartirViaje9Shown) {
        isCompartirViaje9Shown = compartirViaje9Shown;
    }

    public boolean isNotificaciones10Shown() {
        return isNotificaciones10Shown;
    }

    public void setNotificaciones10Shown(boolean notificaciones10Shown) {
        isNotificaciones10Shown = notificaciones10Shown;
    }

    public boolean isTutorialChatBotAcceptedShown() {
        return isTutorialChatBotAcceptedShown;
    }

    public void setTutorialChatBotAcceptedShown(boolean tutorialChatBotAcceptedShown) {
        isTutorialChatBotAcceptedShown = tutorialChatBotAcceptedShown;
    }

    public boolean isOnBoardShown() {
        return isOnBoardShown;
    }

    public void setOnBoardShown(boolean onBoardShown) {
        isOnBoardShown = onBoardShown;
    }
}
