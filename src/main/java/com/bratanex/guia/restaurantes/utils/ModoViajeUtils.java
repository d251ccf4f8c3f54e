/*
 * Posts local status-bar notifications through the system NotificationManager. The Activity
 * variant shows only an icon, title and text. The Context variant also sets an icon colour and a
 * tap action that opens SplashActivity with the resource id and type as extras. Both log the title
 * at error level before building.
 */
package com.bratanex.guia.restaurantes.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

public class ModoViajeUtils {
    public static void NotificateUtils(String title, String text, Activity activity){
        Log.e("***","MUST NOTIFY:"+title);
        NotificationCompat.Builder mBuilder =
            new NotificationCompat.Builder(activity)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(text);
        // The id is the current time in milliseconds cut to int, so notifications posted in
        // different milliseconds get different ids and do not replace each other.
        int mNotificationId = (int) System.currentTimeMillis();
        NotificationManager mNotifyMgr =
            (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }

    /**
     * Same id scheme as above, reused as the PendingIntent request code so each notification keeps
     * its own tap intent and extras.
     */
    public static void NotificateUtils(String title, String text, Context context, String resourceId, String type, int color){
        Log.e("***","MUST NOTIFY:"+title);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.notifications_icon)
                        .setColor(color)
                        .setContentTitle(title)
                        .setContentText(text);
        int mNotificationId = (int) System.currentTimeMillis();
        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.putExtra("STARTED_FROM", "notification");
        resultIntent.putExtra("rrtt", resourceId);
        resultIntent.putExtra("typeResource", type);
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already on top of the task instead of
        // stacking another copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT swaps in these extras if a matching pending intent with the same
        // request code already exists.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, mNotificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }
}
