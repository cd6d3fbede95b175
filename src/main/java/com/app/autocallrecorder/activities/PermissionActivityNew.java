package com.app.autocallrecorder.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.recorder.core.base.BaseActivity;

/**
 * Asks for the permissions the app needs, then opens the dashboard with the extras this screen
 * was started with (deep link, notification file or plain launch).
 */
public class PermissionActivityNew extends BaseActivity {
    /** The permissions of SplashActivity.requiredPermissions. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.VIBRATE, Manifest.permission.CALL_PHONE,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Manifest.permission.FOREGROUND_SERVICE : Manifest.permission.INTERNET
    };
    public static final int REQUEST_PERMISSIONS = 100;
    /** The dashboard, started by class name. */
    public static final String DASHBOARD = "com.app.dashboardnew.activity.DashBoardActivityNew";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
                return;
            }
        }
        openDashboard();
    }

    /** The dashboard opens once the user has answered, whatever the answer. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            openDashboard();
        }
    }

    public void openDashboard() {
        Intent intent = new Intent().setClassName(this, DASHBOARD);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
