/*
 * Shows the cloud account panel. Three tappable rows hand login and the cloud file view to the
 * hosting CloudHostActivity, or place a DriveBackupFragment in R.id.fragment_container.
 * onViewCreated binds the views, shows a banner ad, may show the upgrade dialog and copies any
 * signed-in account the host already holds into the panel. After that, the host reports account
 * changes through showLoggedIn, showLoggedOut and setAccountImage. Those methods write to view
 * fields that are bound in onViewCreated, so they must run after it. Signing in opens the drive
 * list, and signing out removes it.
 */
package app.cloud.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.activity.ShowFragmentToolsActivity;

import app.recorder.core.base.BaseActivity;
import app.ids.base.BaseFragment;
import engine.sdk.ads.AdsManager;
import app.billing.AppSettings;

import engine.app.inapp.BillingListActivityNew;

public class CloudFragment extends BaseFragment implements
        View.OnClickListener {

    /**
     * Static, so every instance shares it; while it is true, onClick ignores all taps on the three
     * rows.
     */
    public static boolean clicksDisabled = false;

    public RelativeLayout loginLayout;
    public RelativeLayout cloudViewFileLayout;
    public RelativeLayout localViewFileLayout;
    public TextView emailText;
    public TextView statusText;
    public TextView clickToLoginText;
    public ImageView cloudLoginIcon;
    public LinearLayout adsBanner;
    /**
     * Set by showLoggedIn; while it is true, onViewCreated does not copy the host's signed-in
     * account into the panel again.
     */
    public boolean loggedIn;
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, before it is created, as androidx requires. An OK result from the billing
     * screen that showProDialog opens finishes the host activity.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getActivity().finish();
                }
            }
    );
    /**
     * Stores the section number in the arguments bundle under "section_number", so the fragment
     * manager keeps the value when it recreates the fragment.
     */
    public static CloudFragment newInstance(
            int sectionNumber
    ) {
        CloudFragment fragment =
                new CloudFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Asks the BaseActivity host to show a new DriveBackupFragment in R.id.fragment_container,
     * passing false for its flag; does nothing when the fragment has no activity.
     */
    public void openLocalFiles() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showFragment(new DriveBackupFragment(), false, R.id.fragment_container);
    }


    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button opens
     * the billing list through resultLauncher, whose OK result closes the activity. The negative
     * button closes the activity at once.
     */
    public void showProDialog(Activity mActivity) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity, R.style.MyDialogTheme)
                .setTitle(mActivity.getResources().getString(R.string.app_name))
                .setMessage(mActivity.getResources().getString(R.string.pro_msg))
                .setPositiveButton(mActivity.getResources().getString(R.string.go_pro), (dialog, which) -> {
                    Intent i = new Intent(mActivity, BillingListActivityNew.class);
                    i.putExtra(BillingListActivityNew.EXTRA_FLAG, "false");
                    resultLauncher.launch(i);
                })
                .setNegativeButton(mActivity.getResources().getString(R.string.no_thanks), (dialog, which) -> {
                    dialog.dismiss();
                    mActivity.finish();
                });
        mBuilder.setCancelable(false);
        mBuilder.show();
    }


    @Override
    public void onClick(View v) {
        if (clicksDisabled) return;
        // Dispatches on the tapped row's id: login starts the host's sign-in, the cloud row asks
        // the host to show cloud files with false, and the local row opens the drive list.
        switch (v.getId()) {
            case R.id.rl_login:
                CloudHostActivity activity = (CloudHostActivity) getActivity();
                if (activity != null) {
                    activity.startLogin();
                }
                break;
            case R.id.rl_cloud_view_file:
                if (getActivity() != null) {
                    CloudHostActivity cloudHostActivity = (CloudHostActivity) getActivity();
                    cloudHostActivity.showCloudFiles(false);
                }
                break;
            case R.id.rl_local_view_file:
                openLocalFiles();
                break;
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_cloud, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view is bound before listeners are set or state is restored, because showLoggedIn
        // below writes to these fields.
        loginLayout = view.findViewById(R.id.rl_login);
        cloudViewFileLayout = view.findViewById(R.id.rl_cloud_view_file);
        localViewFileLayout = view.findViewById(R.id.rl_local_view_file);
        cloudLoginIcon = view.findViewById(R.id.iv_cloud_login);
        emailText = view.findViewById(R.id.tv_login_email);
        clickToLoginText = view.findViewById(R.id.tv_click_to_login);
        statusText = view.findViewById(R.id.tv_login_status);
        loginLayout.setOnClickListener(this);
        cloudViewFileLayout.setOnClickListener(this);
        localViewFileLayout.setOnClickListener(this);
        CloudHostActivity mActivity = (CloudHostActivity) getActivity();

        adsBanner = view.findViewById(R.id.adsbanner);

        showBannerAd(adsBanner);

        // The upgrade check runs only when the host is a ShowFragmentToolsActivity. Restricted
        // settings go to the host's pro handling, and any other case gets the blocking upgrade
        // dialog.
        if (mActivity instanceof ShowFragmentToolsActivity) {
            if (AppSettings.isRestricted(mActivity)) {
                mActivity.handleProUser();
            } else {
                showProDialog(mActivity);
            }
        }

        // Restores the panel from an account the host already holds, for example when the view is
        // recreated while signed in; through showLoggedIn this also opens the drive list.
        if (mActivity != null && !loggedIn && mActivity.isSignedIn()) {
            showLoggedIn(mActivity.getAccountEmail(), mActivity.getAccountName());
            Bitmap img = mActivity.getAccountPhoto();
            if (img != null) {
                cloudLoginIcon.setImageBitmap(img);
            }
        }

        // A launch intent whose boolean extra NOTI is true is passed on to the ad manager's
        // notification-open handling.
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getBooleanExtra("NOTI", false)) {
                AdsManager.getInstance().openFromNotification(getActivity());
            }
        }
    }

    public void setAccountImage(Bitmap img) {
        cloudLoginIcon.setImageBitmap(img);
    }

    /**
     * Marks the panel as signed in and shows the account name in the status line, falling back to
     * the logout label when the name is null or empty. It then opens the drive list through
     * openLocalFiles.
     */
    public void showLoggedIn(String accountEmail, String accName) {
        loggedIn = true;
        statusText.setText(TextUtils.isEmpty(accName) ? getString(R.string.logout) : accName);
        emailText.setText(accountEmail);
        emailText.setVisibility(View.VISIBLE);
        clickToLoginText.setVisibility(View.GONE);
        openLocalFiles();
    }

    /**
     * Resets the status text, email line and icon to the signed-out look, then removes any drive
     * list from the container.
     */
    public void showLoggedOut() {
        statusText.setText(getString(R.string.login));
        emailText.setText("");
        emailText.setVisibility(View.GONE);
        clickToLoginText.setVisibility(View.VISIBLE);
        cloudLoginIcon.setImageResource(R.drawable.ic_cloud_login_new);
        removeDriveFragment();
    }

    /**
     * Looks up the fragment in R.id.fragment_container, casts it to DriveBackupFragment and
     * removes it. The commit is scheduled rather than run immediately, and nothing happens when
     * the container is empty or there is no activity.
     */
    public final void removeDriveFragment() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            DriveBackupFragment frag = (DriveBackupFragment) fm.findFragmentById(R.id.fragment_container);
            if (frag != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(frag);
                transaction.commit();
            }
        }
    }
}
