/*
 * Declares accessor pairs for a Tutorial record: a device string plus eight boolean flags, each
 * with a realmGet$ and a realmSet$ method.
 */
package io.realm;

public interface com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxyInterface {
    /**
     * device is the only reference-typed property here and so the only one that can hold null.
     */
    public String realmGet$device();
    public void realmSet$device(String value);
    /**
     * The flags are primitive booleans, so they can never be null.
     */
    public boolean realmGet$isComienzaAExplorar();
    public void realmSet$isComienzaAExplorar(boolean value);
    public boolean realmGet$isOnBoardShown();
    public void realmSet$isOnBoardShown(boolean value);
    public boolean realmGet$isDiscoverTutorial1Shown();
    public void realmSet$isDiscoverTutorial1Shown(boolean value);
    public boolean realmGet$isTutorialChatBotAcceptedShown();
    public void realmSet$isTutorialChatBotAcceptedShown(boolean value);
    public boolean realmGet$isCrearNuevoViaje2Shown();
    public void realmSet$isCrearNuevoViaje2Shown(boolean value);
    public boolean realmGet$isEditarViaje3Shown();
    public void realmSet$isEditarViaje3Shown(boolean value);
    public boolean realmGet$isCompartirViaje9Shown();
    public void realmSet$isCompartirViaje9Shown(boolean value);
    public boolean realmGet$isNotificaciones10Shown();
    public void realmSet$isNotificaciones10Shown(boolean value);
}
