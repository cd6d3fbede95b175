/*
 * Feeds phone-state and outgoing-call broadcasts straight into a CallStateReceiver whose six
 * callbacks only log their event and number. Each test then compares the log with the expected
 * sequence.
 */
package app.ids.common.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallStateReceiverTest {
    private final List<String> calls = new ArrayList<>();

    private final CallStateReceiver receiver = new CallStateReceiver() {
        @Override public void onIncomingCallStarted(Context ctx, String n) { calls.add("inStarted " + n); }
        @Override public void onOutgoingCallStarted(Context ctx, String n) { calls.add("outStarted " + n); }
        @Override public void onIncomingCallEnded(Context ctx, String n) { calls.add("inEnded " + n); }
        @Override public void onOutgoingCallEnded(Context ctx, String n) { calls.add("outEnded " + n); }
        @Override public void onIncomingCallRinging(Context ctx, String n) { calls.add("inRinging " + n); }
        @Override public void onOutgoingCallRinging(Context ctx, String n) { calls.add("outRinging " + n); }
    };

    @Before
    public void idle() {
        // The receiver keeps its call state in static fields, so each test starts from idle with
        // no saved or pending number.
        CallStateReceiver.lastState = TelephonyManager.CALL_STATE_IDLE;
        CallStateReceiver.savedNumber = null;
        CallStateReceiver.numberPending = false;
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state);
        // The number extra is left out when null, as in the first ringing broadcast of the
        // incoming test.
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void incomingCallWaitsForTheNumberOfTheSecondBroadcast() {
        // Ringing without a number gives no callback yet. The ringing broadcast carrying 5551234
        // gives one ringing report, the two off-hook broadcasts give one start, and idle gives one
        // end, all with that number.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5551234");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "5551234");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(Arrays.asList("inRinging 5551234", "inStarted 5551234", "inEnded 5551234"), calls);
    }

    @Test
    public void outgoingCallTakesTheDialledNumber() {
        // Only the outgoing-call broadcast names the number. The later off-hook and idle
        // broadcasts carry none, yet all three callbacks report 5559876.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "5559876"));
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(Arrays.asList("outRinging 5559876", "outStarted 5559876", "outEnded 5559876"), calls);
    }
}
