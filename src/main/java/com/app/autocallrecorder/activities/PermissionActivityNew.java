package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.recorder.core.base.BaseActivity;
import com.app.dashboardnew.activity.DashBoardActivityNew;
import com.app.engine.SplashActivity;

/**
 * Asks for the permissions the app needs, then opens the dashboard with the extras this screen
 * was started with (deep link, notification file or plain launch).
 */
public class PermissionActivityNew extends BaseActivity {
    /** The permissions the splash screen lists. */
    public static final String[] PERMISSIONS = new SplashActivity().requiredPermissions;
    public static final int REQUEST_PERMISSIONS = 100;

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
        Intent intent = new Intent(this, DashBoardActivityNew.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
