package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.ArrayList;

/**
 * Stand-in for Play Services Auth's sign-in screen (not served here): there is only the local
 * account to choose, so it signs that one in with the scopes asked for and returns it.
 */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> scopes = getIntent().getStringArrayListExtra(GoogleSignIn.EXTRA_SCOPES);
        setResult(RESULT_OK, GoogleSignIn.signInLocalAccount(this, scopes == null ? new ArrayList<>() : scopes));
        finish();
    }
}
