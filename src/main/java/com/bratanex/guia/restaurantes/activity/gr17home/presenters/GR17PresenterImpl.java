/*
 * Presenter for the home screen. It sits between a GR17View and a GR17InteractorImpl that it
 * creates itself. View actions such as the delayed page flip, the tutorial prompt and the exit
 * dialog run only while a view is set. Storage work for the tutorial flag and notification
 * preferences is passed to the interactor. The presenter itself reads the Tutorial record from the
 * default Realm to decide whether the tutorial should appear. That decision depends on the flag
 * the interactor sets once the Guia fragment has been seen.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.presenters;

import android.content.Intent;
import android.os.Handler;

import com.bratanex.guia.restaurantes.activity.gr17home.interactors.GR17InteractorImpl;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17Interactor;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17Presenter;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17View;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;

import io.realm.Realm;

public class GR17PresenterImpl implements GR17Presenter {

    private GR17View view;
    private GR17Interactor interactor;

    /**
     * The interactor is created here and receives this presenter, so both share the presenter's
     * lifetime.
     */
    public GR17PresenterImpl(GR17View v) {
        this.view = v;
        this.interactor = new GR17InteractorImpl(this);
    }

    @Override
    public void flip(Boolean flip) {
        // A null Boolean throws NullPointerException on unboxing; false does nothing.
        if (this.view != null && flip) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. flipPage then runs on that thread 100 ms
            // later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.flipPage();
                }
            }, 100);
        }
    }

    @Override
    public void updateDiscoverTutorial1Status(String mVisibleFragment) {
        if (this.interactor != null) {
            this.interactor.updateDiscoverTutorial1Status(mVisibleFragment);
        }
    }

    @Override
    public void showDiscoverTutorial1() {
        // The tutorial is shown only if a Tutorial record exists and its discover flag is still
        // false. If no record exists, nothing is shown.
        if (this.view != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                Tutorial tutorial = realm.where(Tutorial.class).findFirst();
                if (tutorial != null) {
                    if (!tutorial.isDiscoverTutorial1Shown()) {
                        this.view.showDiscoverTutorial1();
                    }
                }
            } finally {
                // The finally block closes the Realm even if the query throws.
                realm.close();
            }
        }
    }

    @Override
    public void showExitAppDialog() {
        if (this.view != null) {
            this.view.showExitAppDialog();
        }
    }

    @Override
    public void saveNotificationPreferences(GR17HomeActivity gr17HomeActivity, Intent intent) {
        if (this.interactor != null) {
            this.interactor.saveNotificationPreferences(gr17HomeActivity, intent);
        }

    }

    @Override
    public void resetNotificationPreferences(GR17HomeActivity gr17HomeActivity) {
        if (this.interactor != null) {
            this.interactor.resetNotificationPreferences(gr17HomeActivity);
        }
    }
}
