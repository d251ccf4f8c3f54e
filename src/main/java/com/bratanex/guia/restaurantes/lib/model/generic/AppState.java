/*
 * Persists per-user application state in Realm, keyed by uid: free-form mode and state strings,
 * several boolean flags such as whether an async task is running or the photo dialog was closed,
 * and a stored navigation stack of strings. Values change only through plain setters; the class
 * itself enforces no rule between the fields.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppState extends RealmObject{

    public boolean isPhotoDialogClosed() {
        return isPhotoDialogClosed;
    }

    public void setPhotoDialogClosed(boolean photoDialogClosed) {
        isPhotoDialogClosed = photoDialogClosed;
    }

    /**
     * uid is the primary key, so one AppState row exists per uid and saving with an existing uid
     * updates that row.
     */
    @PrimaryKey
    String uid;
    String mode;
    String state;
    boolean inAsyncTask;
    boolean isPhotoDialogClosed;
    boolean mustUpdateProfilePicture;
    boolean conditionsAcceptedInChat;
    //Stored navigation stack
    RealmList<String> navigationStack;

    /**
     * Only uid, mode and state are set; every boolean starts false and navigationStack stays null
     * until setNavigationStack is called.
     */
    public AppState(String uid, String mode, String state) {
        this.uid = uid;
        this.mode = mode;
        this.state = state;
    }
    public AppState() {
    }
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isInAsyncTask() {
        return inAsyncTask;
    }

    public void setInAsyncTask(boolean inAsyncTask) {
        this.inAsyncTask = inAsyncTask;
    }

    public boolean isMustUpdateProfilePicture() {
        return mustUpdateProfilePicture;
    }

    public void setMustUpdateProfilePicture(boolean mustUpdateProfilePicture) {
        this.mustUpdateProfilePicture = mustUpdateProfilePicture;
    }

    /**
     * Returns null if no stack was ever stored, so callers must check before pushing or popping.
     */
    public RealmList<String> getNavigationStack() {
        return navigationStack;
    }

    public void setNavigationStack(RealmList<String> navigationStack) {
        this.navigationStack = navigationStack;
    }

    public boolean isConditionsAcceptedInChat() {
        return conditionsAcceptedInChat;
    }

    public void setConditionsAcceptedInChat(boolean conditionsAcceptedInChat) {
        this.conditionsAcceptedInChat = conditionsAcceptedInChat;
    }
}
