package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Play Services Auth's UserRecoverableAuthException (not served here): the
 * Drive REST client's credential catches it; the local token service never throws it.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
