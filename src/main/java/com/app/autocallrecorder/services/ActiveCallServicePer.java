/*
 * Keeps the app running as a started, unbound foreground service. On Android O and later, onCreate
 * promotes it with the shared app notification, building one when AppApplication has none yet.
 * START_STICKY asks the system to recreate it after it is killed. It shares AppApplication's
 * NotificationManager, creating it on first use and otherwise refreshing the notification through
 * refreshNotification.
 */
package com.app.autocallrecorder.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.app.autocallrecorder.AppApplication;

import java.util.TimerTask;

public class ActiveCallServicePer extends Service {
    @Override
    public IBinder onBind(android.content.Intent arg0) {
        return null;
    }

    public ActiveCallServicePer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                System.out.println("" + System.currentTimeMillis());
            }
        };
    }

    @Override
    public void onCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The first creation only fetches the manager; later creations, which find it set,
            // refresh the notification instead.
            if (AppApplication.notificationManager == null) {
                AppApplication.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            } else {
                AppApplication.refreshNotification(AppApplication.notificationManager, this);
            }
            if (AppApplication.notification != null) {
                // On O and later a started foreground service has to post a notification through
                // startForeground; AppApplication.notificationId is used as its id.
                startForeground(AppApplication.notificationId, AppApplication.notification);
            } else {
                startForeground(AppApplication.notificationId, AppApplication.buildForegroundNotification(this));
            }
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after killing it, possibly passing a null intent, which
        // is harmless because nothing is read from it.
        return Service.START_STICKY;
    }
}
