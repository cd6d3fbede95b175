package com.google.android.gms.auth;

/** Stand-in for Play Services Auth's GoogleAuthException (not served here): a token was refused. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
