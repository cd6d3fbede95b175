package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import localdrive.DriveRestServer;

/**
 * Stand-in for Play Services Auth's GoogleSignIn (not served here). There is one local account
 * ({@link #LOCAL_EMAIL}); the sign-in screen (SignInHubActivity) signs it in with the scopes asked
 * for, and it stays signed in (kept in preferences) until signOut. While an account is signed in,
 * the local Drive REST server runs (see localdrive.DriveRestServer).
 */
public final class GoogleSignIn {
    public static final String LOCAL_EMAIL = "user@localhost";
    public static final String LOCAL_NAME = "Local User";
    public static final String EXTRA_SCOPES = "scopes";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NAME = "name";
    private static final String PREFS = "local_google_sign_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString(EXTRA_EMAIL, null);
        if (email == null) return null;
        DriveRestServer.start();
        return new GoogleSignInAccount(email, prefs.getString(EXTRA_NAME, null),
                scopes(prefs.getStringSet(EXTRA_SCOPES, new HashSet<>())));
    }

    /** The account the sign-in screen returned, or a failure when it was cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
        }
        ArrayList<String> scopes = data.getStringArrayListExtra(EXTRA_SCOPES);
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME), scopes(scopes == null ? new ArrayList<>() : scopes)));
    }

    /** Signs the local account in with these scopes (called by the sign-in screen). */
    public static Intent signInLocalAccount(Context context, List<String> scopes) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(EXTRA_EMAIL, LOCAL_EMAIL)
                .putString(EXTRA_NAME, LOCAL_NAME)
                .putStringSet(EXTRA_SCOPES, new HashSet<>(scopes))
                .apply();
        DriveRestServer.start();
        return new Intent().putExtra(EXTRA_EMAIL, LOCAL_EMAIL).putExtra(EXTRA_NAME, LOCAL_NAME)
                .putStringArrayListExtra(EXTRA_SCOPES, new ArrayList<>(scopes));
    }

    static void forget(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static Set<Scope> scopes(Iterable<String> uris) {
        Set<Scope> scopes = new HashSet<>();
        for (String uri : uris) scopes.add(new Scope(uri));
        return scopes;
    }
}
