/*
 * Screen where the user enters a phone number, typed or picked through a dialpad activity, and
 * starts a lookup of it. startTracking decides how a request proceeds. When
 * AppSettings.isRestricted is false and the limit string is non-zero, it counts each attempt in a
 * persisted preference and shows either a remaining-count dialog or a limit-exceeded dialog.
 * Otherwise it searches at once. startSearch validates the field, shows progress and hands the
 * number to an external search. Its listener shows a failure dialog only when the sent flag was
 * never set. The pro icon and upgrade buttons open the billing list through intentLauncher.
 */
package ui.locator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.DialpadActivity;
import com.calldorado.Calldorado;
import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.search.manual_search.CDOSearchProcessListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import engine.app.inapp.BillingListActivityNew;

import app.ids.base.BaseFragment;

import engine.sdk.ads.AdsManager;
import app.main.analytics.Analytics;
import app.billing.AppSettings;

import app.ids.common.util.PreferenceUtils;

public class MobileLocatorFragment extends BaseFragment {
    /**
     * Read by startTracking and startSearch. onActivityResult fills it from the dialpad result.
     */
    public EditText numberField;
    public ImageButton callLogButton;
    /**
     * In-memory copy of the persisted attempt counter, loaded in onViewCreated. It grows on every
     * limited attempt, including those past the limit, and is saved back each time.
     */
    public int trackerCount;
    public Button trackButton;

    /**
     * Set by the first onAttach and kept afterwards. A later onAttach with another context does
     * not replace it.
     */
    public Context context;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. A RESULT_OK from the billing screen finishes the whole host
     * activity. Any other result leaves this screen open.
     */
    public ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getActivity().finish();
        }
    });

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static MobileLocatorFragment newInstance(int sectionNumber) {
        // The section number is stored under "section_number". Nothing in this class reads it
        // back.
        MobileLocatorFragment fragment = new MobileLocatorFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivPro = view.findViewById(R.id.ivPro);

        // The pro icon is hidden when isRestricted is true. That is the same case in which
        // startTracking applies no limit.
        if (AppSettings.isRestricted(context)) {
            ivPro.setVisibility(View.GONE);
        } else {
            ivPro.setVisibility(View.VISIBLE);
        }

        ivPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BillingListActivityNew.class);
                intent.putExtra(BillingListActivityNew.EXTRA_FROM_APP, "true");
                intentLauncher.launch(intent);
            }
        });

        // Defaults to 0 when the preference has never been written, so a fresh install starts with
        // the full limit.
        trackerCount = PreferenceUtils.getInt(context, "PREF_NUMBER_TRACKER_COUNTER", 0);
        numberField = view.findViewById(R.id.et_number);
        numberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Both the layout's own IME action id and the standard search action start
                // tracking. Returning true consumes the event; any other action gets default
                // handling.
                if (actionId == getResources().getInteger(R.integer.track) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The limit arrives as a String and is parsed inside startTracking.
                    startTracking(AppSettings.trackerLimit);
                    return true;
                }
                return false;
            }
        });
        trackButton = view.findViewById(R.id.btn_track);
        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTracking(AppSettings.trackerLimit);
                // Logged after startTracking returns, so the event is sent even when validation
                // stops the request.
                Analytics.sendEvent(view.getContext(), "Track_Mobile_Locator",
                        "MobileNumberTrack", "AN_CLick_on_Mobile_number_Track_Button");
            }
        });
        // On KitKat and older the button background is forced to the accent colour.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            trackButton.setBackgroundColor(ContextCompat.getColor(trackButton.getContext(), R.color.colorAccent));
        }

        callLogButton = view.findViewById(R.id.img_btn_call_log);
        callLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallLogSelected();
            }
        });
        // A banner view is added to the ad container each time the view is created.
        LinearLayout adview = view.findViewById(R.id.ll_ads);
        adview.addView(AdsManager.getInstance().getBannerView(getActivity()));
    }

    public final void onCallLogSelected() {
        // Request code 100 is the case onActivityResult handles.
        startActivityForResult(new Intent(context, DialpadActivity.class), 100);
    }

    /**
     * Applies the free tracking limit, if any, before searching the entered number.
     */
    public final void startTracking(String maxtrackbs) {
        // A null or empty limit makes tracking do nothing, not even a search. Non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        if (maxtrackbs != null && maxtrackbs.length() > 0) {
            int maxtracks = Integer.parseInt(maxtrackbs);
            // A limit of 0, or a restricted state, skips counting and searches directly.
            if (!AppSettings.isRestricted(context) && maxtracks != 0) {
                String number = numberField.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    numberField.setError(getString(R.string.error_valid_number_blank));
                    numberField.requestFocus();
                    return;
                }

                if (!isValidNumber(number)) {
                    numberField.requestFocus();
                    return;
                }

                // Example: with limit 3 and count 1, the dialog shows 2 remaining and the count
                // becomes 2. At count 3 the limit-exceeded dialog appears and the count goes to 4,
                // and it keeps rising after that.
                if (trackerCount < maxtracks) {
                    showTrackerDialog(context, maxtracks - trackerCount);
                } else {
                    showLimitExceededDialog(context);
                }
                // Counted as soon as a dialog is shown, before the user picks a button. Choosing
                // the upgrade button still uses up an attempt.
                ++trackerCount;
                PreferenceUtils.putInt(context, "PREF_NUMBER_TRACKER_COUNTER", trackerCount);
            } else { // no tracking limit applies
                startSearch();
            }
        }
    }

    /**
     * check for number validation
     *
     * @param number phone number
     * @return validity of the number
     */
    public final boolean isValidNumber(String number) {

        // Both callers reject trimmed empty text first, so as called here this check never fails.
        if (number.length() < 1) {
            numberField.setError(getString(R.string.error_valid_number_10));
            return false;
        } else {
            return true;
        }
    }

    public final void showLimitExceededDialog(final Context context) {

        // A transparent window background lets the layout's own shape show. requestWindowFeature
        // has to run before setContentView.
        final Dialog dialog = new Dialog(context, R.style.BaseTheme);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_limit_exceed_prompt);

        Button get_unlimited = dialog.findViewById(R.id.get_unlimited);
        get_unlimited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, BillingListActivityNew.class);
                intent.putExtra(BillingListActivityNew.EXTRA_FROM_APP, "true");
                intentLauncher.launch(intent);
            }
        });
        // Back and outside taps do not close the dialog. The upgrade button is the only handler
        // set here, so it is the way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void showTrackerDialog(final Context context, int remainTracker) {
        final Dialog dialog = new Dialog(context, R.style.BaseTheme);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_tracker_prompt);

        TextView tvHeader = dialog.findViewById(R.id.tv_Header);
        // Example: remainTracker 2 shows "2 Call Track ".
        tvHeader.setText(remainTracker + " Call Track ");
        TextView tvDesc = dialog.findViewById(R.id.tvDescription);
        // remainTracker fills the format argument of the tracker_sub_msg string.
        String text = context.getResources().getString(R.string.tracker_sub_msg, remainTracker);
        tvDesc.setText(text);
        Button call_tracker = dialog.findViewById(R.id.call_tracker);
        call_tracker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startSearch validates the field again and starts the lookup, and then the dialog
                // closes.
                startSearch();
                dialog.dismiss();
            }
        });
        Button get_unlimited = dialog.findViewById(R.id.get_unlimited);
        get_unlimited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, BillingListActivityNew.class);
                intent.putExtra(BillingListActivityNew.EXTRA_FROM_APP, "true");
                intentLauncher.launch(intent);
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_location, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_locator, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            // The settings item runs these two calls in order and reports the item as handled.
            // Other items fall through to the superclass.
            Calldorado.c(getActivity());
            onSettingsOpened();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void startSearch() {
        String number = numberField.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            numberField.setError(getString(R.string.error_valid_number_blank));
            numberField.requestFocus();
            return;
        }

        if (!isValidNumber(number)) {
            numberField.requestFocus();
            return;
        }

        // Clears any error left by an earlier failed validation.
        numberField.setError(null);

        // A one-element array lets the anonymous listener change a flag, since captured locals
        // must be effectively final.
        final boolean searchSent[] = {false};
        // Progress stays visible until the error path hides it before showing its dialog, or until
        // onPause runs.
        showProgress();
        Calldorado.l(getActivity(), new CDOPhoneNumber(number),
                new CDOSearchProcessListener() {
                    @Override
                    public void z() {
                        // Once z has run, later calls to B do nothing.
                        searchSent[0] = true;
                    }

                    @Override
                    public void B(String errorMessage) {
                        // Before z, B hides progress and shows the failure message with a Dismiss
                        // button. errorMessage itself is not shown.
                        if (!searchSent[0]) {
                            hideProgress();

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage(getActivity().getResources().getString(R.string.mobile_number_tracker_failed));

                            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void f(boolean queued) {
                    }

                    @Override
                    public void r(String certifiedName) {

                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // Non-OK results are ignored. An OK result fills the field only when it carries a
                // "number" extra, and the cursor then moves to the end.
                if (resultCode != Activity.RESULT_OK) break;
                if (data.hasExtra("number")) {
                    String number = data.getStringExtra("number");
                    numberField.setText(number);
                    numberField.setSelection(number.length());
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen during a search removes the progress indicator.
        hideProgress();
    }

}
