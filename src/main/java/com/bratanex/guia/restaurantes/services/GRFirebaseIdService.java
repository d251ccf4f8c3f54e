/*
 * On each Firebase token refresh, sends the new token to AppsFlyer. If a User is stored in Realm,
 * it also restarts that user's session with the user's uid, the installation id and the current
 * token. The listener callbacks that the session call receives are empty, so nothing here reacts
 * to its outcome.
 */
package com.bratanex.guia.restaurantes.services;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;

public class GRFirebaseIdService extends FirebaseInstanceIdService implements StartingDataRetrievingListener {
    private static final String TAG = "GRFirebaseIdService";
    private User mUser;

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.d("***", "GRFirebaseIdService   FIREBASE TOKEN REFRESHED");

        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);

        // The Realm is opened and closed within this call. Only the first stored User is used;
        // with no User the session step is skipped and only the AppsFlyer update happens.
        Realm realm = Realm.getDefaultInstance();
        mUser = realm.where(User.class).findFirst();
        if (mUser != null) {
            UserSessionFetcher.initSession(this, mUser.getUid(), Utils.getUniqueInstallationId(), FirebaseInstanceId.getInstance().getToken());
        }
        realm.close();

    }

    @Override
    public void onStartingDataReady(String whoIsReady) {

    }

    @Override
    public void onError(String errorString) {

    }
}
