package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Play Services Auth's GooglePlayServicesAvailabilityException (not served here):
 * the Drive REST client's credential catches it; the local token service never throws it.
 */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
