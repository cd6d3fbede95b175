package com.app.autocallrecorder.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.dashboardnew.activity.CallPlayerActivityNew;

/**
 * Target of the recorded-call notification's "Listen" action: opens the call player for the
 * notification's file (PARAM_FILE_PATH) and closes itself.
 */
public class AppNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent player = new Intent(this, CallPlayerActivityNew.class);
        player.putExtra("PARAM_FILE_PATH", getIntent().getStringExtra("PARAM_FILE_PATH"));
        player.putExtra("PARAM_FROM_NOTI", true);
        startActivity(player);
        finish();
    }
}
