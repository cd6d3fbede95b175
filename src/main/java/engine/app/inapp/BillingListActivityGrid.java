/*
 * Shows a paywall that lists billing products in a RecyclerView, keeps the subscribe button's
 * label and style in step with the plans already owned, and starts a purchase for the selected
 * plan. The adapter reports each selection through onViewVisibilityChanged, which records
 * selectedIndex and redraws the button. A tap on the subscribe button reruns updateButtonState
 * with fromButtonClick true, which goes through purchaseIfEligible to purchaseItem and
 * PurchaseHelper. Ownership is held in static AppSettings flags shared with the rest of the app,
 * and syncPurchases and handlePurchasedSkus refresh them from SubscriptionHelper when the
 * TopicsCallback methods fire. A matched purchase opens a confirmation dialog that either closes
 * this screen or restarts the whole app.
 */
package engine.app.inapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ads.MoreAppsHelper;

import app.main.remote.billing.AccountInfo;
import app.billing.AppSettings;
import app.main.remote.billing.BillingManager;
import app.billing.BillingProduct;

import app.callback.TopicsCallback;
import app.callback.ViewCallback;

import app.main.topic.TopicSubscriber;
import app.main.analytics.Analytics;
import app.main.analytics.events.AnalyticsEvents;
import app.main.prefs.DeviceIds;
import app.main.purchase.PurchaseHelper;
import app.main.purchase.SubscriptionHelper;

import app.purchase.PurchaseAdapter;

import app.res.dimen.DrawableRes;
import app.resources2.LayoutIds;
import lib.res.ids.StyleIds;
import app.res.dimen.ViewIds;

import h.e.a.a.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter callback (ViewCallback), click listener for every button on the screen,
 * and receiver of purchase results (TopicsCallback), so all state is kept in the fields below.
 */
public class BillingListActivityGrid extends Activity implements ViewCallback, View.OnClickListener, TopicsCallback {
    public PurchaseHelper purchaseHelper;
    public PurchaseAdapter adapter;
    public DeviceIds preferences;
    public ArrayList<BillingProduct> billingItems;
    public Button subscribeButton;
    public TextView continueWithAdsText;
    /**
     * Offer text of the plan most recently selected or bought; showUpgradeDialog reads it to name
     * the plan in its success message.
     */
    public String selectedPlanName;
    /**
     * Index into billingItems of the plan currently selected. It starts at 0 to match the first
     * render in onCreate, and the subscribe button buys whatever index it holds when tapped.
     */
    public int selectedIndex = 0;
    public AppCompatTextView manageSubsText, manageSubsDetailsText;
    public ImageView crossImage;
    public String fromScreen;
    public SubscriptionHelper subscriptionHelper;
    /**
     * Static, so it is shared by every instance; onCreate must set it before
     * checkRestrictedPackage and refreshCrossVisibility read it.
     */
    public static String packageName;

    @Override
    public void onIndexSelected(int position) {

    }

    /**
     * Used as the plan-selection handler: position indexes billingItems. The details text is
     * updated first, then the button is redrawn for the new plan.
     */
    @Override
    public void onViewVisibilityChanged(View view, int position) {
        Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_BUTTON_CLICK");
        // Stored so that a later subscribe tap buys this plan rather than the first one.
        selectedIndex = position;
        BillingProduct product = billingItems.get(position);
        setPlanDetails(product);
        // Any billing type outside these seven skips the button refresh, so the button keeps the
        // label of the previous plan.
        switch (product.billingType) {
            case "free":
            case "pro":
            case "weekly":
            case "monthly":
            case "quarterly":
            case "halfYear":
            case "yearly":
                onPlanSelected(position, product);
                break;
        }
    }

    @Override
    public void onViewTextChanged(View view, String value) {

    }

    /**
     * The topic names are not used; their arrival only triggers a fresh ownership query.
     */
    @Override
    public void onTopicNamesReceived(List<String> topicList) {
        syncPurchases();
    }

    /**
     * Each record's string list is matched against the products first, which sets the ownership
     * flags and shows dialogs. Each string is then subscribed through its own new TopicSubscriber.
     */
    @Override
    public void onTopicsReceived(ArrayList<m_2> purchaseHistoryRecordList) {
        for (m_2 purchaseRecord : purchaseHistoryRecordList) {
            handlePurchasedSkus(purchaseRecord.e());

            for (String sku : purchaseRecord.e()) {
                new TopicSubscriber(this)
                        .subscribe(sku);
            }
        }
    }

    /**
     * Plans form a ladder: weekly, monthly, quarterly, halfYear, yearly, then pro. A plan is
     * offered only when neither it nor any higher tier is owned. If a lower tier is owned, the
     * label becomes "Upgrade Subscription". Example: with only monthlyPurchased true, "yearly"
     * passes its check and shows "Upgrade Subscription", while "weekly" fails its check and shows
     * "Subscribed". A purchase starts only when fromButtonClick is true.
     */
    public final void updateButtonState(int position, boolean fromButtonClick) {
        // With no products there is nothing to index, so the button is left as the layout defines
        // it.
        if (billingItems == null || billingItems.size() == 0) return;
        BillingProduct product = billingItems.get(position);
        selectedPlanName = product.productOfferText;
        switch (product.billingType) {
            case "free":
                // The free plan ignores the ownership flags and depends only on
                // AppSettings.isRestricted.
                if (!AppSettings.isRestricted(this)) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_Free");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    subscribeButton.setText(product.buttonText);
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            // Weekly is the lowest tier, so owning any plan, weekly included, blocks it.
            case "weekly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased && !AppSettings.monthlyPurchased && !AppSettings.weeklyPurchased) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_Weekly");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    subscribeButton.setText(product.buttonText);
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            case "monthly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased && !AppSettings.monthlyPurchased) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_Monthly");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    // Only weekly sits below monthly, so owning it is what turns this purchase
                    // into an upgrade.
                    if (AppSettings.weeklyPurchased) {
                        subscribeButton.setText("Upgrade Subscription");
                    } else {
                        subscribeButton.setText(product.buttonText);
                    }
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            case "quarterly":
                // Blocked by quarterly or any tier above it; monthly or weekly ownership makes it
                // an upgrade.
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_Quarterly");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    if (AppSettings.monthlyPurchased || AppSettings.weeklyPurchased) {
                        subscribeButton.setText("Upgrade Subscription");
                    } else {
                        subscribeButton.setText(product.buttonText);
                    }
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            case "halfYear":
                // Blocked by halfYear, yearly or pro; any of the three lower tiers makes it an
                // upgrade.
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_HalfYear");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    if (AppSettings.quarterlyPurchased || AppSettings.monthlyPurchased || AppSettings.weeklyPurchased) {
                        subscribeButton.setText("Upgrade Subscription");
                    } else {
                        subscribeButton.setText(product.buttonText);
                    }
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            case "yearly":
                // Only pro or yearly itself block yearly; every lower tier counts toward the
                // upgrade label.
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased) {
                    Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_ITEM_SELECTED_Billing_Yearly");
                    if (AppSettings.halfYearPurchased || AppSettings.quarterlyPurchased || AppSettings.monthlyPurchased || AppSettings.weeklyPurchased) {
                        subscribeButton.setText("Upgrade Subscription");
                    } else {
                        subscribeButton.setText(product.buttonText);
                    }
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_sub_btn));
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                } else {
                    subscribeButton.setText("Subscribed");
                    subscribeButton.setBackground(getResources().getDrawable(DrawableRes.inapp_unsub_btn));
                }
                break;
            // The pro case leaves the button's text and background as they were set earlier, for
            // example by onPlanSelected.
            case "pro":
                if (!AppSettings.proPurchased) {
                    if (fromButtonClick) {
                        purchaseIfEligible(position);
                    }
                }
                break;
        }
    }

    /**
     * Returns RESULT_OK with the launching intent whether or not anything was bought. The back,
     * continue, cross and don't-show-again exits all go through here.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * The plain button text is set first, only when not restricted. updateButtonState then
     * overrides it using the ladder rules, with false so that selecting a plan never starts a
     * purchase.
     */
    public final void onPlanSelected(int position, BillingProduct product) {
        if (!AppSettings.isRestricted(this)) {
            subscribeButton.setText(product.buttonText);
        }
        updateButtonState(position, false);
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super.onBackPressed runs its default finishing, so the caller
        // receives RESULT_OK on back as well.
        finishWithResult();
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Tap on the subscribe button. It acts only when an adapter exists, which onCreate creates
        // only for a non-empty product list.
        if (id == ViewIds.subs_now) {
            if (adapter != null) {
                Analytics.logEvent(this,"INAPP_PAGE_PURCHASE_BUTTON_CLICK");
                updateButtonState(selectedIndex, true);
            }
        } else if (id == ViewIds.conti_with_ads) {
            finishWithResult();
        } else if (id == ViewIds.manange_subs) {
            openPlayStoreSubscriptions();
        }else if (id == ViewIds.iv_cross) {
            finishWithResult();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.billing_list_grid_layout);
        Analytics.logEvent(this,"INAPP_PAGE_OPEN");
        packageName = getPackageName();
        if(getIntent() != null){
            getIntent().getBooleanExtra("isShowBackArrow",false);
            // fromScreen is later compared with "true" to decide which exit controls are shown.
            fromScreen = getIntent().getStringExtra(BillingListActivityNew.EXTRA_FROM_SCREEN);
        }

        preferences = new DeviceIds(this);
        subscriptionHelper = new SubscriptionHelper(this);

        // The list is taken from the BillingManager singleton. syncPurchases and
        // handlePurchasedSkus read it from the singleton again rather than through this field.
        billingItems = BillingManager.getInstance().getProducts();

        crossImage = findViewById(ViewIds.iv_cross);
        manageSubsText = findViewById(ViewIds.manange_subs);
        manageSubsDetailsText = findViewById(ViewIds.manage_subs_details);

        AppCompatTextView txtTitle = findViewById(ViewIds.title);
        AppCompatTextView txtSubTitle = findViewById(ViewIds.subscribe_title);
        AppCompatImageView imgModel = findViewById(ViewIds.imageViewMadel);

        purchaseHelper = new PurchaseHelper(this, this);

        subscribeButton = findViewById(ViewIds.subs_now);
        continueWithAdsText = findViewById(ViewIds.conti_with_ads);
        // Underlines the continue-with-ads link by adding the flag to the existing paint flags, so
        // the other flags are kept.
        continueWithAdsText.setPaintFlags(continueWithAdsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        checkRestrictedPackage();
        refreshCrossVisibility();
        txtTitle.setText(AppSettings.billingTitle);
        txtSubTitle.setText(AppSettings.billingSubTitle);
        subscribeButton.setOnClickListener(this);
        continueWithAdsText.setOnClickListener(this);
        crossImage.setOnClickListener(this);
        manageSubsText.setOnClickListener(this);

        String imageUrl = AppSettings.billingImageUrl;
        // The remote image loads only when the URL is non-empty and the device is online, with the
        // bundled drawable as Picasso's placeholder. Otherwise the bundled drawable is set
        // directly as the background.
        if (imageUrl!=null && !imageUrl.isEmpty() && MoreAppsHelper.isOnline(BillingListActivityGrid.this)) {
            Picasso.get().load(imageUrl).placeholder(DrawableRes.inapp_madel).into(imgModel);
        } else {
            imgModel.setBackgroundResource(DrawableRes.inapp_madel);
        }

        RecyclerView mRecyclerView = findViewById(ViewIds.mRecyclerView);


        // With an empty or null list no adapter is attached, adapter stays null, and subscribe
        // taps are ignored.
        if (billingItems!=null && billingItems.size()>0){
            adapter = new PurchaseAdapter(this,billingItems,this);
            mRecyclerView.setAdapter(adapter);
        }

        TextView dontShowAgainText = findViewById(ViewIds.dont_show);
        dontShowAgainText.setPaintFlags(continueWithAdsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Both flags must equal "true" to hide the cross and offer the two text exits instead.
        // INVISIBLE keeps the cross's layout space, whereas GONE removes the links entirely.
        if (fromScreen.equalsIgnoreCase("true") && AppSettings.billingDontShowOption.equals("true")){

            crossImage.setVisibility(View.INVISIBLE);
            dontShowAgainText.setVisibility(View.VISIBLE);
            continueWithAdsText.setVisibility(View.VISIBLE);

        }else {
            crossImage.setVisibility(View.VISIBLE);
            continueWithAdsText.setVisibility(View.GONE);
            dontShowAgainText.setVisibility(View.GONE);
        }

        // Stores the don't-show-again preference as the string "true" in DeviceIds before closing
        // with the usual result.
        dontShowAgainText.setOnClickListener(view -> {
            preferences.setDontShowAgain("true");
            finishWithResult();
        });

        // First render of the button for the first plan. Passing false means opening the screen
        // never buys anything.
        updateButtonState(0,false);
    }

    /**
     * Opens the subscriptions page through ACTION_VIEW in any app that handles the link. Any
     * exception, such as no app being able to handle it, is caught so the tap cannot crash the
     * screen.
     */
    public final void openPlayStoreSubscriptions() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")));
        } catch (Exception e) {
            String message = "Test openPlaystoreAccount.." + e.getMessage();
        }
    }

    /**
     * Clears both restart flags, then relaunches the app's launcher activity in a fresh task;
     * CLEAR_TASK with NEW_TASK drops the current back stack. System.exit then ends the process, so
     * the static AppSettings flags are rebuilt on the next start. If there is no launch intent,
     * nothing happens.
     */
    public final void restartApp() {
        preferences.setRestarting(false);
        preferences.setRestartFlag("false");
        Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launchIntent);
            System.exit(0);
        }
    }

    /**
     * Queries ownership with false for each billing type in the product list and copies the result
     * into the matching AppSettings flag. Types absent from the list keep their previous flag, and
     * "free" has no case here.
     */
    public final void syncPurchases() {


        for (BillingProduct product : BillingManager.getInstance().getProducts()) {
            switch (product.billingType) {
                case "pro":
                    subscriptionHelper.queryPro(false);
                    AppSettings.proPurchased = subscriptionHelper.isPro();
                    break;
                case "weekly":
                    subscriptionHelper.queryWeekly(false);
                    AppSettings.weeklyPurchased = subscriptionHelper.isWeekly();
                    break;
                case "monthly":
                    subscriptionHelper.queryMonthly(false);
                    AppSettings.monthlyPurchased = subscriptionHelper.isMonthly();
                    break;
                case "quarterly":
                    subscriptionHelper.queryQuarterly(false);
                    AppSettings.quarterlyPurchased = subscriptionHelper.isQuarterly();
                    break;
                case "halfYear":
                    subscriptionHelper.queryHalfYear(false);
                    AppSettings.halfYearPurchased = subscriptionHelper.isHalfYear();
                    break;
                case "yearly":
                    subscriptionHelper.queryYearly(false);
                    AppSettings.yearlyPurchased = subscriptionHelper.isYearly();
                    break;

            }

        }


    }

    /**
     * Rebuilds the details text by replacing everything from the first '#' up to the first '/'
     * with the product price, stripped of HTML. Example: description "Only #P/month" with price
     * "<b>4.99</b>" gives "Only " + "4.99" + "/month". Descriptions that are blank or lack either
     * character leave the text unchanged.
     */
    public final void setPlanDetails(BillingProduct billingProduct) {
        String descriptionString = billingProduct.productDescription;
        String logText = "setPlanDetails A13 :" + descriptionString;
        if (!descriptionString.trim().isEmpty()) {
            if (descriptionString.contains("#") && descriptionString.contains("/")) {
                String leftText = descriptionString.substring(0, descriptionString.indexOf("#"));
                String rightText = descriptionString.substring(descriptionString.indexOf("/"));
                Spanned centerSpanned = Html.fromHtml(billingProduct.productPrice);
                String centerText = centerSpanned.toString();
                String mainContent = leftText + centerText + rightText;
                manageSubsDetailsText.setText(mainContent);
            }
        }
    }

    /**
     * Only when restricted: the cross is forced visible, overriding the visibility onCreate sets,
     * and the package-name check runs.
     */
    public final void refreshCrossVisibility() {
        if (AppSettings.isRestricted(this)) {
            crossImage.setVisibility(View.VISIBLE);
            checkPackageName();
        }
    }

    /**
     * Repeats the ladder check from updateButtonState independently, so a purchase is refused even
     * if the button's label is out of date. It also records the offer text for the success dialog.
     */
    public final void purchaseIfEligible(int position) {

        BillingProduct product = billingItems.get(position);
        selectedPlanName = product.productOfferText;
        String logText = "Test onViewClicked...." + product.billingType;
        switch (product.billingType) {
            case "free":
                if (!AppSettings.isRestricted(this)) {
                    purchaseItem(product);
                }
                break;
            case "weekly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased && !AppSettings.monthlyPurchased && !AppSettings.weeklyPurchased) {
                    purchaseItem(product);
                }
                break;
            case "monthly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased && !AppSettings.monthlyPurchased) {
                    purchaseItem(product);
                }
                break;
            case "quarterly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased && !AppSettings.quarterlyPurchased) {
                    purchaseItem(product);
                }
                break;
            case "halfYear":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased && !AppSettings.halfYearPurchased) {
                    purchaseItem(product);
                }
                break;
            case "yearly":
                if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased) {
                    purchaseItem(product);
                }
                break;
            case "pro":
                if (!AppSettings.proPurchased) {
                    purchaseItem(product);
                }
                break;
        }
    }

    /**
     * Pro is bought as a one-time "inapp" product; every other type, free included, goes through
     * "subs". Each call sends a single-id list with false as the last argument.
     */
    public final void purchaseItem(BillingProduct item) {
        if(item.billingType.equalsIgnoreCase("pro")) {
            List<String> productIds = new java.util.ArrayList<>();
            productIds.add(item.productId);
            purchaseHelper.purchase("inapp", productIds, false);
        } else {
            List<String> productIds = new java.util.ArrayList<>();
            productIds.add(item.productId);
            purchaseHelper.purchase("subs", productIds, false);
        }
    }

    /**
     * Tests the package name in a fixed order: substring tests come before exact matches, and
     * "sampleapps" is tested before "sample". The first matching branch ends the chain.
     */
    public final void checkPackageName() {
        if (packageName != null) {
            if (packageName.contains("sampleapps")) {

            } else if (packageName.contains("sample")) {

            } else if (packageName.contains("demo")) {

            } else if (packageName.equalsIgnoreCase("com.acme.shareall")) {

            } else if (packageName.equalsIgnoreCase("app.phone2location")) {

            } else if (packageName.equalsIgnoreCase("com.acme.fourgspeed")) {

            } else if (packageName.equalsIgnoreCase("com.demo.qrscanner")) {

            }
        }
    }

    /**
     * Runs the same ordered chain of substring and exact package-name tests as checkPackageName.
     * onCreate calls it before refreshCrossVisibility.
     */
    public final void checkRestrictedPackage(){
        if (packageName != null ){
            if (packageName.contains("sampleapps")){

            }else if (packageName.contains("sample")){

            }else if(packageName.contains("demo")) {

            } else if (packageName.equalsIgnoreCase("com.acme.shareall")){

            }else if (packageName.equalsIgnoreCase("app.phone2location")) {

            } else if (packageName.equalsIgnoreCase("com.acme.fourgspeed")){

            }else if (packageName.equalsIgnoreCase("com.demo.qrscanner")){

            }
        }
    }


    // Marks each purchased plan as owned and confirms the upgrade to the user.
    public final void handlePurchasedSkus(ArrayList<String> skuList) {

        // For each product whose id is in skuList, queries with true, stores the flag, and shows a
        // dialog. Several matches in one call open several stacked dialogs. Products of type
        // "free" are never matched.
        for (BillingProduct product : BillingManager.getInstance().getProducts()) {

            switch (product.billingType) {
                case "pro":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryPro(true);
                        AppSettings.proPurchased = subscriptionHelper.isPro();
                        showUpgradeDialog(product.productId);
                    }
                    break;
                case "weekly":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryWeekly(true);
                        AppSettings.weeklyPurchased = subscriptionHelper.isWeekly();
                        showUpgradeDialog(product.productId);
                    }
                    break;
                case "monthly":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryMonthly(true);
                        AppSettings.monthlyPurchased = subscriptionHelper.isMonthly();
                        showUpgradeDialog(product.productId);
                    }
                    break;
                case "quarterly":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryQuarterly(true);
                        AppSettings.quarterlyPurchased = subscriptionHelper.isQuarterly();
                        showUpgradeDialog(product.productId);
                    }
                    break;
                case "halfYear":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryHalfYear(true);
                        AppSettings.halfYearPurchased = subscriptionHelper.isHalfYear();
                        showUpgradeDialog(product.productId);
                    }
                    break;
                case "yearly":
                    if (skuList.contains(product.productId)) {
                        subscriptionHelper.queryYearly(true);
                        AppSettings.yearlyPurchased = subscriptionHelper.isYearly();
                        showUpgradeDialog(product.productId);
                    }
                    break;
            }
        }
    }

    /**
     * The product id is only appended to the analytics event name. The plan named in the message
     * comes from selectedPlanName, which was set when the plan was selected.
     */
    public final void showUpgradeDialog(String productName){
        final Dialog dialog = new Dialog(this, StyleIds.BaseTheme);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back cannot dismiss the dialog, so the user must choose between the two buttons below.
        dialog.setCancelable(false);
        dialog.setContentView(LayoutIds.purchase_ok);
        Analytics.logEvent(this,AnalyticsEvents.getPurchaseEventPrefix() + productName);
        TextView tvHeader = dialog.findViewById(ViewIds.tv_header);
        TextView tvDescription = dialog.findViewById(ViewIds.tv_description);
        AccountInfo accountInfo = new AccountInfo(this);
        String userName = accountInfo.getUserName();
        // Removes every '#' from the user name before it is wrapped in bold tags for the header.
        if (userName.contains("#")) {
            userName = userName.replace("#", "");
        }
        String nameStr = "<b>" + userName + "</b>";
        tvHeader.setText(Html.fromHtml(nameStr + " User,"));
        tvDescription.setText(Html.fromHtml("You have been upgraded to <b>" + selectedPlanName + "</b> successfully."));
        LinearLayout linearLayoutCancel = dialog.findViewById(ViewIds.restartLater);
        LinearLayout linearLayoutUpdate = dialog.findViewById(ViewIds.restartNow);

        // Later: closes the dialog and this screen. The ownership flags set before the dialog stay
        // in place for the rest of the app.
        linearLayoutCancel.setOnClickListener(view -> {
            dialog.cancel();
            finish();

        });

        // Now: restarts the whole app through restartApp, which ends the process.
        linearLayoutUpdate.setOnClickListener(view ->{
            restartApp();
        });

        dialog.show();
    }
}
