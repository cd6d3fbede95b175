package com.app.autocallrecorder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.ads.AppInfo;
import app.core.ads.AdConfig;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import app.main.MainApplication;
import app.main.purchase.SubscriptionHelper;

/**
 * The app's start: the engine config, the stored purchase state, the launch count and the
 * notification channel "default". Its statics are shared by the call receiver and the services.
 */
public class AppApplication extends MainApplication {
    /** Intent extra keys of CallRecordService's start intent. */
    public static final String callTypeExtraKey = "EXTRA_CALL_TYPE";
    public static final String numberExtraKey = "EXTRA_PHONE_NUMBER";
    /** Id the persistent notification is posted under (ActiveCallServicePer's foreground id). */
    public static int notificationId = 4;
    /** The persistent "recorder on" notification, once built. */
    public static Notification notification;
    public static NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig.load(this);
        new SubscriptionHelper(this);
        AppInfo.launchCount = PreferenceUtils.getInt(this, "PREF_LAUNCH_COUNT", 0) + 1;
        PreferenceUtils.putInt(this, "PREF_LAUNCH_COUNT", AppInfo.launchCount);
        RecordingUtils.loadPrivacyMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("default",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Builds the persistent notification, keeps it in {@link #notification} and returns it.
     */
    public static Notification buildForegroundNotification(Context context) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "default")
                : new Notification.Builder(context);
        notification = builder.setSmallIcon(R.drawable.status_app_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        return notification;
    }

    /**
     * Rebuilds the persistent notification and posts it again under {@link #notificationId}.
     */
    public static void refreshNotification(NotificationManager manager, Context context) {
        manager.notify(notificationId, buildForegroundNotification(context));
    }
}
