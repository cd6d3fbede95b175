package com.app.autocallrecorder.activities;

import android.os.Bundle;
import android.widget.EditText;

import com.app.autocallrecorder.R;

import app.ids.common.util.PreferenceUtils;
import app.recorder.core.base.BaseActivity;

/**
 * The app lock: asks for the password set in the settings tab and finishes only when it matches.
 * Back closes the app instead of passing the lock.
 */
public class PasswordPageActivity extends BaseActivity {
    /** The password, set in the settings tab. */
    public static final String PREF_PASSWORD = "PREF_PASSWORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_page);
        EditText input = findViewById(R.id.et_password);
        findViewById(R.id.btn_unlock).setOnClickListener(v -> {
            String password = PreferenceUtils.getString(this, PREF_PASSWORD, "");
            if (input.getText().toString().equals(password)) {
                setResult(RESULT_OK, getIntent());
                finish();
            } else {
                input.setText("");
                input.setError(getString(R.string.password_wrong));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
