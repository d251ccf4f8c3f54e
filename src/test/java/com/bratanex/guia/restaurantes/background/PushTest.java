/*
 * Checks two Firebase services under Robolectric: the messaging service turns each incoming
 * message into a notification, and the id service renews the session of the user stored in Realm
 * when the push token changes. Each test builds its service with Robolectric.setupService and
 * calls the callback directly. It then reads the result back from the shadow NotificationManager
 * or from Realm. Notifications are read under id 0, so each new one is expected to take the
 * previous one's place.
 */
package com.bratanex.guia.restaurantes.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.services.GRFirebaseIdService;
import com.bratanex.guia.restaurantes.services.GRFirebaseMessaginService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import com.bratanex.guia.restaurantes.BackendTest;

/** Push messages become notifications that open Splash with the data; a new push token renews the session. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {

    /**
     * A data-only push: subject and body become the title and text, and action and click_action
     * travel as extras on the intent the notification opens.
     */
    @Test
    public void pushMessagesShowNotificationsThatOpenSplashWithTheData() {
        Map<String, String> data = new HashMap<>();
        data.put("subject", "Tu viaje a Sevilla");
        data.put("body", "Ya tienes planes para el fin de semana");
        data.put("click_action", "OPEN");
        data.put("action", "A002");
        // setupService creates the service and runs its onCreate, so onMessageReceived is called
        // on a ready instance, as the system would call it.
        GRFirebaseMessaginService service = Robolectric.setupService(GRFirebaseMessaginService.class);
        service.onMessageReceived(new RemoteMessage(data, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reading id 0 finds the notification only if the service posted it under that id with no
        // tag.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Tu viaje a Sevilla", shadowOf(shown).getContentTitle().toString());
        assertEquals("Ya tienes planes para el fin de semana", shadowOf(shown).getContentText().toString());
        // On Android 8 and later a notification is shown only on a channel the app has created, so
        // the channel id is part of what is checked.
        assertEquals("0", shown.getChannelId());
        // getSavedIntent gives back the Intent wrapped in the PendingIntent, so the tap target and
        // its extras can be checked without firing it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("A002", tap.getStringExtra("action"));
        assertEquals("OPEN", tap.getStringExtra("click_action"));

        // A second push before the first is tapped opens with its own action.
        data.put("action", "A005");
        // The same map is reused, so subject, body and click_action stay as before and only the
        // action changes.
        service.onMessageReceived(new RemoteMessage(data, null));
        // Still id 0, and its tap now carries A005: the second notification replaced the first and
        // did not keep the earlier extras.
        assertEquals("A005", shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent().getStringExtra("action"));

        // A notification-only message takes its texts from the notification part; it replaces the previous one.
        service.onMessageReceived(new RemoteMessage(null, new RemoteMessage.Notification("Novedades", "Nuevos artículos")));
        // Only one notification remains, which confirms a replacement rather than a second entry.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Novedades", shadowOf(shadowOf(manager).getNotification(0)).getContentTitle().toString());
    }

    /** A picture push whose picture never loads is not shown; the notification on screen keeps its own tap. */
    @Test
    public void aLaterPushLeavesTheShownNotificationsTapAlone() {
        Map<String, String> data = new HashMap<>();
        data.put("subject", "Tu viaje a Sevilla");
        data.put("action", "A002");
        GRFirebaseMessaginService service = Robolectric.setupService(GRFirebaseMessaginService.class);
        service.onMessageReceived(new RemoteMessage(data, null));
        // A condition that stays false turns runUntil into a pause that lasts its whole limit.
        AppRunner.runUntil(() -> false, 50); // the next push comes a moment later
        data.put("action", "A003");
        // The picture is fetched from the test backend, so whether it loads is decided there and
        // not by the network.
        data.put("image_url", backend.url() + "/no-such-picture.jpg");
        // The reused map now holds action A003 and the picture address, alongside the unchanged
        // subject.
        service.onMessageReceived(new RemoteMessage(data, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Still one notification, and its tap keeps A002: the picture push neither added a
        // notification nor rewrote the shown one's intent.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("A002", shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent().getStringExtra("action"));
    }

    @Test
    public void newPushTokenRenewsTheStoredUsersSession() {
        Realm realm = Realm.getDefaultInstance();
        // Realm writes need an open transaction; copyToRealm stores a managed copy and leaves the
        // user object itself unmanaged.
        realm.beginTransaction();
        User user = new User();
        user.setUid("gigya:7");
        // A known old session id lets the test tell afterwards that the session was replaced.
        user.setSessionid("stale");
        realm.copyToRealm(user);
        realm.commitTransaction();

        Robolectric.setupService(GRFirebaseIdService.class).onTokenRefresh();
        // The renewal runs asynchronously, so the test waits up to 10000 for the stored user's
        // state to reach 99 before it reads the session.
        assertTrue(AppRunner.runUntil(() -> realm.where(User.class).findFirst().getState() == 99, 10000));
        assertNotEquals("stale", realm.where(User.class).findFirst().getSessionid());
        // Each getDefaultInstance call needs its own close; this one matches the instance opened
        // at the start of the test.
        realm.close();
    }
}
