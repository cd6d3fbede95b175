/*
 * Checks that ActiveCallServicePer enters the foreground on create with a notification on the
 * default channel and id 4. It also checks that a second create, with the AppApplication statics
 * already set by the first, posts AppApplication.notificationId through the app's
 * NotificationManager.
 */
package com.app.autocallrecorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.app.autocallrecorder.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActiveCallServicePerTest {
    @Test
    public void staysInTheForegroundWithThePersistentNotification() {
        // Both statics are cleared so the first create starts with no kept notification or
        // manager, whatever an earlier test left.
        AppApplication.notification = null;
        AppApplication.notificationManager = null;
        ActiveCallServicePer service = Robolectric.buildService(ActiveCallServicePer.class).create().get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("default", shown.getChannelId());
        assertEquals(4, shadowOf(service).getLastForegroundNotificationId());

        // A second start re-posts the notification through the kept manager.
        Robolectric.buildService(ActiveCallServicePer.class).create();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel and the notification are read back from the app's NotificationManager, not
        // from the service shadow.
        assertNotNull(manager.getNotificationChannel("default"));
        assertNotNull(shadowOf(manager).getNotification(AppApplication.notificationId));
    }
}
