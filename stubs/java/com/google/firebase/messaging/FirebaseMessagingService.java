// Stand-in for Firebase's FirebaseMessagingService: a plain Service whose onMessageReceived()
// subclasses override; a caller (or test) hands it a RemoteMessage directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
