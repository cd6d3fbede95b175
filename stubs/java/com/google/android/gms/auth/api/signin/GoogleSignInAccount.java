package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Stand-in for Play Services Auth's GoogleSignInAccount (not served here): a signed-in account. */
public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String email, String displayName, Set<Scope> grantedScopes) {
        this.email = email;
        this.displayName = displayName;
        this.grantedScopes = grantedScopes;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The local account has no profile photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
