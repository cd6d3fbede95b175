package app.ids.base;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;

import ads.MoreAppsHelper;
import engine.sdk.ads.AdsManager;

/**
 * Base of the app's fragments: a progress dialog, the banner holder and the settings hook.
 */
public abstract class BaseFragment extends Fragment {
    public ProgressDialog progressDialog;

    public void showProgress() {
        hideProgress();
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), true);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** The banner for users who see ads; hidden for the others. */
    public void showBannerAd(LinearLayout layout) {
        layout.removeAllViews();
        if (MoreAppsHelper.isAdsAllowed(getActivity())) {
            layout.addView(AdsManager.getInstance().getBannerView(getActivity()));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /** The caller-id settings screen was opened. */
    public void onSettingsOpened() {
    }
}
