/*
 * Turns incoming Firebase messages into system notifications that open SplashActivity. A message
 * with a non-empty data map goes through sendDataNotification, which takes its title and body from
 * the "subject" and "body" data keys. Otherwise a message with a notification payload goes through
 * sendNotification, which uses that payload's title and body. Both methods copy every data entry
 * into the launch intent as extras. When "image_url" is present, both fetch the image through the
 * Volley queue held by Singleton and post the notification from the response callback instead of
 * at once.
 */
package com.bratanex.guia.restaurantes.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.utils.Singleton;

import java.util.Map;

public class GRFirebaseMessaginService extends FirebaseMessagingService {

    private static final String TAG = "GRNotificationService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These checks only log what arrived; the routing decision follows below.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null) {
                Log.e("***", "GRNotificationService  Notification Message Body: " + remoteMessage.getNotification().getBody());
            }
        }
        if (remoteMessage.getData() != null) {
            Log.e("***", "GRNotificationService  Notification Message Data: " + remoteMessage.getData());
        }

        // The data map takes priority: a message carrying both data and a notification payload is
        // built from the data keys. A message with neither produces no notification.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            sendDataNotification(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage);
        }
    }

    /**
     * Channel id source; nothing in this class changes it from 0, so both methods post on channel
     * "0".
     */
    int canal = 0;

    /**
     * Reached from onMessageReceived only when getNotification() is non-null, which the title and
     * body reads below rely on.
     */
    private void sendNotification(final RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashActivity.class);

        final Map<String, String> params = remoteMessage.getData();

        if (params != null) {
            // Each data key becomes an intent extra of the same name, so SplashActivity can read
            // the message's fields.
            for (String key : params.keySet()) {
                Log.e("NOTIFICATION", params.get(key));
                intent.putExtra(key, params.get(key));
            }
        }

        // If SplashActivity is already in the task, the activities above it are cleared and this
        // intent is delivered to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Tapping the notification opens SplashActivity with the data entries as extras.
        // FLAG_ONE_SHOT lets the intent fire only once; FLAG_UPDATE_CURRENT gives it this message's extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        final String channelId = "" + canal;

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notifications_icon)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // With a non-empty image URL, the notification is posted only after the download
        // completes, inside the response listener.
        if (remoteMessage.getData().get("image_url") != null && !remoteMessage.getData().get("image_url").isEmpty()) {

            // Arguments after the listener are maxWidth 0 and maxHeight 0 (decode at full size),
            // no scale type, and RGB_565, which uses 2 bytes per pixel. A 1000x500 image therefore
            // takes about 1,000,000 bytes instead of 2,000,000 with ARGB_8888.
            final ImageRequest imageRequest = new ImageRequest(
                    remoteMessage.getData().get("image_url"),
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            // BigPictureStyle shows the downloaded bitmap when the notification is
                            // expanded.
                            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(response));
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                           // Android O and later require the channel to exist before notify.
                           // Creating a channel again with the same id keeps the existing channel,
                           // so repeating this for every message does not add channels.
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(channel);
                            }
                            // Every notification here uses id 0, so each new one replaces any
                            // earlier one still shown.
                            notificationManager.notify(0, notificationBuilder.build());
                        }
                    },
                    0,
                    0,
                    null,
                    Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }
            );

            // Volley runs the request off the calling thread and delivers the listener callbacks
            // afterwards.
            Singleton.getInstance(this).addToRequestQue(imageRequest);

        } else {
            // No image: post the text-only notification right away.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(0, notificationBuilder.build());

        }

    }

    /**
     * Same flow as sendNotification, but the title and body come from the "subject" and "body"
     * data keys. If the image download fails, a text-only notification is still posted.
     */
    private void sendDataNotification(final RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashActivity.class);

        final Map<String, String> params = remoteMessage.getData();

        if (params != null) {
            for (String key : params.keySet()) {
                Log.e("NOTIFICATION", params.get(key));
                intent.putExtra(key, params.get(key));
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code from the current time in milliseconds, so intents for messages arriving at
        // different moments get separate PendingIntents.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        final String channelId = "" + canal;

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notifications_icon)
                .setContentTitle(remoteMessage.getData().get("subject"))
                .setContentText(remoteMessage.getData().get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // A missing or empty "image_url" key sends the message down the immediate text-only path.
        if (remoteMessage.getData().get("image_url") != null && !remoteMessage.getData().get("image_url").isEmpty()) {

            final ImageRequest imageRequest = new ImageRequest(
                    remoteMessage.getData().get("image_url"),
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(response));
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(channel);
                            }
                            notificationManager.notify(0, notificationBuilder.build());
                        }
                    },
                    0,
                    0,
                    null,
                    Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        // On a failed image load, the builder is posted as it stands, without the
                        // picture, so the message is still shown.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(channel);
                            }
                            notificationManager.notify(0, notificationBuilder.build());
                        }
                    }
            );

            Singleton.getInstance(this).addToRequestQue(imageRequest);

        } else {
            // No image: create the channel on O and later, then post at once with id 0.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(0, notificationBuilder.build());

        }
    }
}
