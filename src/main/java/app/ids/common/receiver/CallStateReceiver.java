package app.ids.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Turns PHONE_STATE and NEW_OUTGOING_CALL broadcasts into call callbacks. Each broadcast reaches
 * a new instance, so the call's state, number and direction are kept in statics.
 */
public abstract class CallStateReceiver extends BroadcastReceiver {
    public static int lastState = TelephonyManager.CALL_STATE_IDLE;
    public static String savedNumber;
    public static boolean isIncoming;
    /** The callback of lastState still waits for a number. */
    public static boolean numberPending;

    public abstract void onIncomingCallStarted(Context ctx, String number);

    public abstract void onOutgoingCallStarted(Context ctx, String number);

    public abstract void onIncomingCallEnded(Context ctx, String number);

    public abstract void onOutgoingCallEnded(Context ctx, String number);

    public abstract void onIncomingCallRinging(Context ctx, String number);

    public abstract void onOutgoingCallRinging(Context ctx, String number);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            onOutgoingCallRinging(context, savedNumber);
            return;
        }
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String stateName = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        int state = TelephonyManager.EXTRA_STATE_RINGING.equals(stateName)
                ? TelephonyManager.CALL_STATE_RINGING
                : TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateName)
                ? TelephonyManager.CALL_STATE_OFFHOOK
                : TelephonyManager.CALL_STATE_IDLE;
        onCallStateChanged(context, state, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
    }

    /**
     * From Android 10 each state is broadcast twice, the number only in the copy sent to holders
     * of READ_CALL_LOG; a ringing or started callback waits for a non-empty number.
     */
    public void onCallStateChanged(Context context, int state, String number) {
        if (state == lastState) {
            if (numberPending && !TextUtils.isEmpty(number)) {
                savedNumber = number;
                numberPending = false;
                deliverStart(context, state);
            }
            return;
        }
        int previous = lastState;
        lastState = state;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                savedNumber = number;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Off the hook without ringing first: the user dialled out.
                if (previous != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                }
                if (!TextUtils.isEmpty(number)) {
                    savedNumber = number;
                }
                break;
            default:
                // Ringing then idle is a missed call, ended as an incoming one.
                if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber);
                } else {
                    onOutgoingCallEnded(context, savedNumber);
                }
                savedNumber = null;
                numberPending = false;
                return;
        }
        numberPending = TextUtils.isEmpty(savedNumber);
        if (!numberPending) {
            deliverStart(context, state);
        }
    }

    public void deliverStart(Context context, int state) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            onIncomingCallRinging(context, savedNumber);
        } else if (isIncoming) {
            onIncomingCallStarted(context, savedNumber);
        } else {
            onOutgoingCallStarted(context, savedNumber);
        }
    }
}
