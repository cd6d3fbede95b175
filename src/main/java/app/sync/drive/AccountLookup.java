package app.sync.drive;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The Google account the app last signed in with.
 */
public class AccountLookup {
    private final Context context;

    public AccountLookup(Context context) {
        this.context = context;
    }

    /** Null when no account is signed in. */
    public Account getAccount() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account == null ? null : account.getAccount();
    }
}
