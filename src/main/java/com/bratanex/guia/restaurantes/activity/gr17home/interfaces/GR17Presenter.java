/*
 * Contract between the home activity and its presenter: the view's delayed page flip, the discover
 * tutorial check, the exit dialog and handling of notification preferences.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.interfaces;

import android.content.Intent;

import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;

public interface GR17Presenter {

    void flip(Boolean flip);

    void showDiscoverTutorial1();

    void updateDiscoverTutorial1Status(String mVisibleFragment);

    void showExitAppDialog();

    void saveNotificationPreferences(GR17HomeActivity gr17HomeActivity, Intent intent);

    void resetNotificationPreferences(GR17HomeActivity gr17HomeActivity);
}
