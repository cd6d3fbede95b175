package recorder.core.tools.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Confirmation dialogs whose answer goes out as a local broadcast.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Asks to confirm; the positive button sends "custom-event-name" with "listenerEvent" set to
     * eventName, cancel only closes the dialog.
     */
    public static void showConfirmation(Context context, String title, String message, String positiveText,
                                        String eventName) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    Intent intent = new Intent("custom-event-name");
                    intent.putExtra("listenerEvent", eventName);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
