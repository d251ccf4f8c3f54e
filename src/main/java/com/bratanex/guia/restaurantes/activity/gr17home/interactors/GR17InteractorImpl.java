/*
 * Data work for the home screen, called by GR17PresenterImpl. It marks the first discover tutorial
 * as shown in the default Realm database, and the presenter later reads that flag to decide
 * whether to show the tutorial. It also copies notification intent extras into the home activity's
 * private SharedPreferences file and can clear that file again. The stored presenter reference is
 * not used by these methods.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.interactors;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17Interactor;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17Presenter;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;

import java.util.Set;

import io.realm.Realm;

public class GR17InteractorImpl implements GR17Interactor {

    private GR17Presenter presenter;

    public GR17InteractorImpl(GR17Presenter p) {
        this.presenter = p;
    }


    /**
     * Changes data only when the visible fragment's tag equals GuiaFragment.TAG; any other tag
     * just opens and closes the Realm. A null argument throws NullPointerException from equals.
     */
    public void updateDiscoverTutorial1Status(String mVisibleFragment) {

        Realm realm = Realm.getDefaultInstance();
        // The first Tutorial record is read before the tag check; null means no record exists yet.
        Tutorial tutorial = realm.where(Tutorial.class).findFirst();
        if (mVisibleFragment.equals(GuiaFragment.TAG)) {
            // Realm throws IllegalStateException if beginTransaction is called while a transaction
            // is already open on this thread's instance, so any open transaction is committed
            // first.
            if (realm.isInTransaction()) {
                realm.commitTransaction();
                realm.refresh();
            }

            realm.beginTransaction();
            // With no Tutorial record, the transaction is still opened and committed, but it
            // writes nothing.
            if (tutorial != null) {
                tutorial.setDiscoverTutorial1Shown(true);
            }
            realm.commitTransaction();
            realm.refresh();
        }
        // Closes this method's reference to the thread's Realm instance on both paths.
        realm.close();
    }

    /**
     * Does nothing when the intent has no extras. Otherwise each extra key is written as a string
     * into the activity's own preferences file, which getPreferences names after the activity
     * class.
     */
    public void saveNotificationPreferences(GR17HomeActivity gr17HomeActivity, Intent intent) {
        Bundle notData = intent.getExtras();

        if (notData != null) {
            SharedPreferences.Editor editor = gr17HomeActivity.getPreferences(Context.MODE_PRIVATE).edit();
            Set<String> keySet = notData.keySet();
            for (String key : keySet) {
                // Bundle.getString returns null for a value that is not a String, and putString
                // with null removes that key instead of storing it.
                editor.putString(key, intent.getExtras().getString(key));
            }

            // apply writes to memory at once and saves to disk in the background, so the UI thread
            // does not wait for the write.
            editor.apply();
            Log.e("LIFECYCLE", "Commit en Shared Preferences GR17");

        }
    }

    /**
     * Clears every key in the same activity preferences file that saveNotificationPreferences
     * writes to, not just the notification keys.
     */
    public void resetNotificationPreferences(GR17HomeActivity gr17HomeActivity) {
        SharedPreferences.Editor editor = gr17HomeActivity.getPreferences(Context.MODE_PRIVATE).edit();

        editor.clear().apply();
        Log.e("LIFECYCLE", "Commit de borrado en Shared Preferences");
    }
}
