package com.app.dashboardnew.activity;

import android.os.Bundle;

import com.app.autocallrecorder.R;

import app.recorder.core.base.BaseActivity;

/**
 * Shown when a call recording has played to the end: asks whether to play it again. OK answers
 * RESULT_OK (replay), Cancel RESULT_CANCELED.
 */
public class CallCompleteReplayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_complete_replay);
        findViewById(R.id.replay_ok).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.replay_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
