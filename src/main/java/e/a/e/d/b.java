package e.a.e.d;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b extends a<String[], Map<String, Boolean>> {
    /**
     * The intent carries the permission names as a string array under the PERMISSIONS extra.
     */
    public static Intent e(String[] permissions) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public Intent a(Context context, String[] input) {
        return e(input);
    }

    @Override
    public a.a_2<Map<String, Boolean>> b(Context context, String[] input) {
        // Nothing is asked for, so the result is an empty map at once.
        if (input == null || input.length == 0) {
            return new a.a_2<>(Collections.emptyMap());
        }
        Map<String, Boolean> permissionMap = new ArrayMap<>();
        int allGranted = 1;
        for (String perm : input) {
            boolean granted = true;
            // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as not granted.
            if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                granted = false;
            }
            permissionMap.put(perm, Boolean.valueOf(granted));
            if (!granted) {
                allGranted = 0;
            }
        }
        // A map is returned only when every permission is already granted.
        if (allGranted != 0) {
            return new a.a_2<>(permissionMap);
        }
        // not every permission is granted yet, so there is no synchronous result
        return null;
    }

    @Override
    public Map<String, Boolean> c(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled or failed request gives an empty map.
        if (resultCode != -1) {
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
        // grantResults must be at least as long as permissions, because each name is paired with
        // the result at the same index.
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], Boolean.valueOf(grantResults[i] == 0));
        }
        return result;
    }
}
