/*
 * Contract for the home screen's data operations: tutorial state in Realm and notification extras
 * in preferences.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.interfaces;

import android.content.Intent;

import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;

public interface GR17Interactor {

    void updateDiscoverTutorial1Status(String mVisibleFragment);

    void saveNotificationPreferences(GR17HomeActivity gr17HomeActivity, Intent intent);

    void resetNotificationPreferences(GR17HomeActivity gr17HomeActivity);

}
