/*
 * Shows billing products as selectable cards in a RecyclerView and tracks which subscription type
 * the user has picked. onCreateViewHolder inflates a card and the holder finds its child views
 * once; onBindViewHolder fills them through bind, sets button and offer visibility through
 * bindButtonState, then styles the card as selected or unselected. The selectedType field is
 * shared by every card: a tap changes it and notifyDataSetChanged rebinds all cards, so only the
 * card whose type matches looks selected. Whether a type is owned is read from static AppSettings
 * flags through isPurchased.
 */
package app.purchase;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.res.dimen.ColorRes;
import app.res.dimen.DrawableRes;
import app.res.dimen.LayoutRes;
import app.res.dimen.ViewIds;

import app.callback.ViewCallback;

import app.billing.AppSettings;
import app.billing.BillingProduct;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.PurchaseViewHolder> {
    @NotNull
    public Context context;
    @NotNull
    public ArrayList<BillingProduct> billingList;
    /**
     * Holds the billing type string of the selected card; matched against each product's
     * billingType on every bind.
     */
    @NotNull
    public String selectedType;
    /**
     * Receives the view and position of the selected card, both when it is tapped and each time it
     * is rebound as the selected card.
     */
    @NotNull
    public ViewCallback listener;

    public PurchaseAdapter(@NotNull Context context, @NotNull ArrayList<BillingProduct> billingList, @NotNull ViewCallback recyclerViewClickListener) {
        super();
        this.context = context;
        this.billingList = billingList;
        this.listener = recyclerViewClickListener;
        // The default selection means the "yearly" card shows as selected on first bind, unless
        // that type is owned or no product has it.
        this.selectedType = "yearly";
    }

    @Override
    @NotNull
    public PurchaseAdapter.PurchaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutRes.adapter_purchase_item_grid, null);
        return new PurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final PurchaseViewHolder holder, final int position) {
        Object item = this.billingList.get(position);
        final BillingProduct billingData = (BillingProduct) item;
        holder.bind(billingData);
        // A tap selects the card only when neither proPurchased nor yearlyPurchased is set and that
        // type is not already owned. Every other tap shows the premium toast.
        holder.getParentLayout().setOnClickListener((v -> {
            if (!AppSettings.proPurchased && !AppSettings.yearlyPurchased) {
                String billingType = billingData.billingType;
                if (!this.isPurchased(billingType)) {
                    listener.onViewVisibilityChanged(v, position);
                    // Briefly shows the tapped card in black; the rebind caused by
                    // notifyDataSetChanged then gives it the selected look with white_inapp text.
                    holder.getParentLayout().setBackgroundResource(DrawableRes.corner_color);
                    int color = ContextCompat.getColor(this.context, ColorRes.black);
                    int textColor = ContextCompat.getColor(context, ColorRes.black);
                    this.setTextColors(color, textColor, holder);
                    String billing_type = billingData.billingType;
                    this.selectedType = billing_type;
                    // A full rebind is needed so the card that was selected before goes back to
                    // the unselected look.
                    this.notifyDataSetChanged();
                    return;
                }
            }
            // Reached when proPurchased or yearlyPurchased is set, or when the tapped type is
            // already owned.
            Toast.makeText(this.context, "You are already a premium member", Toast.LENGTH_SHORT).show();

        }));
        // Runs before the selection styling, so for an unrecognised type its unselected look can
        // still be overridden by the selected branch below.
        this.bindButtonState(position, holder);
        // Example: selectedType "yearly" and this card "yearly" with yearlyPurchased false gives
        // the selected look and a listener call; with yearlyPurchased true it falls through to the
        // unselected look.
        if (this.selectedType.equals(billingData.billingType)) {
            String billingType = billingData.billingType;
            if (!this.isPurchased(billingType)) {
                holder.getParentLayout().setBackgroundResource(DrawableRes.corner_color);
                listener.onViewVisibilityChanged(holder.getParentLayout(), position);
                int color = ContextCompat.getColor(this.context, ColorRes.white_inapp);
                int textColor = ContextCompat.getColor(context, ColorRes.white_inapp);
                this.setTextColors(color, textColor, holder);
                return;
            }
        }

        // Unselected look for every card that is not the selection or whose type is owned.
        holder.getParentLayout().setBackgroundResource(DrawableRes.inapp_corner_color_unselect);
        int color = ContextCompat.getColor(this.context, ColorRes.white_inapp);
        int textColor = ContextCompat.getColor(context, ColorRes.white_inapp);
        this.setTextColors(color, textColor, holder);
    }

    @Override
    public int getItemCount() {
        return this.billingList.size();
    }

    /**
     * Switches on the string's hashCode and then confirms with equals, because different strings
     * can share a hash. It returns true only when the string is one of the known types and that
     * type's flag is set; "free" counts as owned when AppSettings.isRestricted returns true.
     * itemType must be non-null, since hashCode is called on it directly.
     */
    public final boolean isPurchased(String itemType) {
        boolean result;
        switch (itemType.hashCode()) {
            case -1066027719:
                if (itemType.equals("quarterly") && AppSettings.quarterlyPurchased) {
                    result = true;
                    return result;
                }
                break;
            case -791707519:
                if (itemType.equals("weekly") && AppSettings.weeklyPurchased) {
                    result = true;
                    return result;
                }
                break;
            case -734561654:
                if (itemType.equals("yearly") && AppSettings.yearlyPurchased) {
                    result = true;
                    return result;
                }
                break;
            case -53908720:
                if (itemType.equals("halfYear") && AppSettings.halfYearPurchased) {
                    result = true;
                    return result;
                }
                break;
            case 111277:
                if (itemType.equals("pro") && AppSettings.proPurchased) {
                    result = true;
                    return result;
                }
                break;
            case 3151468:
                if (itemType.equals("free") && AppSettings.isRestricted(this.context)) {
                    result = true;
                    return result;
                }
                break;
            case 1236635661:
                if (itemType.equals("monthly") && AppSettings.monthlyPurchased) {
                    result = true;
                    return result;
                }
        }

        // Unknown types, hash matches that fail equals, and known types with no flag set all end
        // here.
        result = false;
        return result;
    }

    /**
     * The first colour goes to the title, subtitle and subscription-price text, the second only to
     * the price text; every caller in this class passes the same value for both.
     */
    public final void setTextColors(int textColor, int priceColor, PurchaseViewHolder holder) {
        holder.getTitleText().setTextColor(textColor);
        holder.getSubtitleText().setTextColor(textColor);
        holder.getSubscriptionPriceText().setTextColor(textColor);
        holder.getPriceText().setTextColor(priceColor);
    }

    /**
     * For an owned known type, the buy button is shown and the offer image made invisible. For
     * "free" when not restricted, the button is gone. Null or unrecognised types get the unselected
     * look instead.
     */
    public final void bindButtonState(int position, PurchaseViewHolder holder) {
        // The type may be null here, unlike in isPurchased, so it is checked before hashCode is
        // called.
        String billingType = this.billingList.get(position).billingType;
        if (billingType != null) {
            switch (billingType.hashCode()) {
                case -1066027719:
                    if (billingType.equals("quarterly")) {
                        if (AppSettings.quarterlyPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        // Returning here skips the unselected styling at the end even when the
                        // type is not owned, so for known types the background and colours are
                        // left to onBindViewHolder.
                        return;
                    }
                    break;
                case -791707519:
                    if (billingType.equals("weekly")) {
                        if (AppSettings.weeklyPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    break;
                case -734561654:
                    if (billingType.equals("yearly")) {
                        if (AppSettings.yearlyPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    break;
                case -53908720:
                    if (billingType.equals("halfYear")) {
                        if (AppSettings.halfYearPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    break;
                case 111277:
                    if (billingType.equals("pro")) {
                        if (AppSettings.proPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    break;
                case 3151468:
                    // For "free" the offer image is not touched, and when restricted the button
                    // keeps its current visibility.
                    if (billingType.equals("free")) {
                        if (!AppSettings.isRestricted(this.context)) {
                            holder.getBuyButton().setVisibility(View.GONE);
                        }
                        return;
                    }
                    break;
                case 1236635661:
                    if (billingType.equals("monthly")) {
                        if (AppSettings.monthlyPurchased) {
                            holder.getBuyButton().setVisibility(View.VISIBLE);
                            holder.getOfferImage().setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
            }
        }
        // Reached for a null type, an unrecognised type, or a hash match that fails equals.
        holder.getParentLayout().setBackgroundResource(DrawableRes.inapp_corner_color_unselect);
        int color = ContextCompat.getColor(this.context, ColorRes.white_inapp);
        int textColor = ContextCompat.getColor(this.context, ColorRes.white_inapp);
        this.setTextColors(color, textColor, holder);
    }

    /**
     * Keeps the card's child views, found once in the constructor, so each rebind reuses them
     * instead of searching the layout again.
     */
    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView priceText;
        @NotNull
        public TextView titleText;
        @NotNull
        public TextView subtitleText;
        @NotNull
        public TextView subscriptionPriceText;
        @NotNull
        public ImageView offerImage;
        @NotNull
        public Button buyButton;
        @NotNull
        public RelativeLayout parentLayout;


        @NotNull
        public final TextView getPriceText() {
            return this.priceText;
        }

        @NotNull
        public final TextView getTitleText() {
            return this.titleText;
        }

        @NotNull
        public final TextView getSubtitleText() {
            return this.subtitleText;
        }

        @NotNull
        public final TextView getSubscriptionPriceText() {
            return this.subscriptionPriceText;
        }

        @NotNull
        public final ImageView getOfferImage() {
            return this.offerImage;
        }

        @NotNull
        public final Button getBuyButton() {
            return this.buyButton;
        }

        @NotNull
        public final RelativeLayout getParentLayout() {
            return this.parentLayout;
        }

        public final void bind(@NotNull BillingProduct billing) {
            // productPrice may carry HTML markup; stripHtml turns it into plain text before it is
            // shown.
            this.priceText.setText(this.stripHtml(billing.productPrice));
            this.titleText.setText(billing.productOfferText);
            // The subtitle gets a leading slash, so an offer subtext of "month" shows as "/month".
            this.subtitleText.setText("/" + billing.productOfferSubText);
            this.subscriptionPriceText.setText(billing.detailsDescription);
            String debugText = "updateData A13 :  " + billing.productOfferStatus + " " + billing.productOfferSrc;
            // The offer image is shown whenever productOfferStatus is true, but a load starts only
            // for a non-null, non-empty source; otherwise the view keeps its current drawable.
            if (billing.productOfferStatus) {
                this.offerImage.setVisibility(View.VISIBLE);
                String offerSrc = billing.productOfferSrc;
                if (offerSrc != null && !offerSrc.equals("")) {
                    Picasso.get().load(billing.productOfferSrc).into(this.offerImage);
                }

            } else {
                this.offerImage.setVisibility(View.INVISIBLE);
            }
        }

        public final String stripHtml(String data) {
            // Html.fromHtml returns styled text; toString keeps only the characters, dropping the
            // styling.
            String text = Html.fromHtml(data).toString();
            return text;
        }

        /**
         * Each view is found by id in the inflated card and cast to its widget type, so the layout
         * must use these view classes or the cast throws ClassCastException.
         */
        public PurchaseViewHolder(@NotNull View itemView) {

            super(itemView);
            View view = itemView.findViewById(ViewIds.tv_price_pro);
            this.priceText = (TextView) view;
            view = itemView.findViewById(ViewIds.tv_pro_title);
            this.titleText = (TextView) view;
            view = itemView.findViewById(ViewIds.tv_pro_subtitle);
            this.subtitleText = (TextView) view;
            view = itemView.findViewById(ViewIds.tv_price_subs);
            this.subscriptionPriceText = (TextView) view;
            view = itemView.findViewById(ViewIds.iv_offer_pro);
            this.offerImage = (ImageView) view;
            view = itemView.findViewById(ViewIds.btn_pro);
            this.buyButton = (Button) view;
            view = itemView.findViewById(ViewIds.rl_parentPro);
            this.parentLayout = (RelativeLayout) view;
        }

    }
}
