/*
 * Activity result contract that asks for several runtime permissions at once and maps each
 * permission name to whether it was granted. createIntent packs the names into a
 * request-permissions action. getSynchronousResult lets the launch be skipped when there is
 * nothing to ask or every permission is already held. Otherwise the system request runs, and
 * parseResult rebuilds the map from the returned names and grant codes.
 */
package e.a.e.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    /**
     * Static, so the request intent can be built without a contract instance; the names travel as
     * a string-array extra.
     */
    public static Intent createIntent(String[] permissions) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public Intent createIntent(Context context, String[] input) {
        return createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        // With nothing to ask for, an empty map is returned at once and no request is launched.
        if (input == null || input.length == 0) {
            return new SynchronousResult<>(Collections.emptyMap());
        }
        Map<String, Boolean> permissionMap = new ArrayMap<>();
        boolean allGranted = true;
        for (String perm : input) {
            boolean granted = true;
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
            permissionMap.put(perm, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return new SynchronousResult<>(permissionMap);
        }
        // not every permission is granted yet, so there is no synchronous result
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request gives an empty map.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        Map<String, Boolean> result = new HashMap<>();
        // Names and grant codes are paired by index, so permissions[1] takes grantResults[1].
        for (int i = 0; i < permissions.length; i++) {
            // PERMISSION_GRANTED maps to true, and any other code, such as PERMISSION_DENIED, maps
            // to false.
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
