package com.google.android.gms.auth;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import localdrive.DriveRestServer;
import localdrive.LocalDrive;

/**
 * Stand-in for Play Services Auth's GoogleAuthUtil (not served here), which the Drive REST
 * client's GoogleAccountCredential asks for tokens. A token opens the account's local Drive at
 * the local Drive REST server; it is handed out only while that server runs, so no request with
 * it can go anywhere else.
 */
public final class GoogleAuthUtil {
    private static final Map<String, String> tokens = new HashMap<>();

    private GoogleAuthUtil() {
    }

    public static synchronized String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (!DriveRestServer.isRunning()) throw new GoogleAuthException("No local Drive server is running");
        File root = LocalDrive.folder(context, accountName);
        String key = root.getAbsolutePath() + " " + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(key, token);
            LocalDrive.registerToken(token, root);
        }
        return token;
    }

    public static synchronized void clearToken(Context context, String token) {
        tokens.values().remove(token);
        LocalDrive.revokeToken(token);
    }
}
