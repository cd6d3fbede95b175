/*
 * Looks up each of the layout's views by id under the given root. Unlike the generated
 * data-binding class, it does not extend ViewDataBinding, so it has none of that class's binding
 * behaviour.
 */
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calldorado.android.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Stand-in for the data-binding class generated for the Calldorado SDK's layout
 * cdo_native_ad_layout_2 (the SDK and the data-binding runtime are not served here): the views
 * of the layout by id.
 */
public class CdoNativeAdLayout2Binding {
    private final View root;
    public final NativeAdView nativeTemplateRoot;
    public final View nativeTemplateTopSpaceView;
    public final TextView nativeTemplateDfpAttributionTv;
    public final TextView nativeTemplate1TitleTv;
    public final TextView nativeTemplate1SponsoredTv;
    public final MediaView nativeTemplate1Media;
    public final TextView nativeTemplate1BodyTv;
    public final Button nativeTemplate1CtaBtn;

    private CdoNativeAdLayout2Binding(View root) {
        this.root = root;
        nativeTemplateRoot = root.findViewById(R.id.native_template_root);
        nativeTemplateTopSpaceView = root.findViewById(R.id.native_template_top_space_view);
        nativeTemplateDfpAttributionTv = root.findViewById(R.id.native_template_dfp_attribution_tv);
        nativeTemplate1TitleTv = root.findViewById(R.id.native_template1_title_tv);
        nativeTemplate1SponsoredTv = root.findViewById(R.id.native_template1_sponsored_tv);
        nativeTemplate1Media = root.findViewById(R.id.native_template1_media);
        nativeTemplate1BodyTv = root.findViewById(R.id.native_template1_body_tv);
        nativeTemplate1CtaBtn = root.findViewById(R.id.native_template1_cta_btn);
    }

    public static CdoNativeAdLayout2Binding bind(View root) {
        return new CdoNativeAdLayout2Binding(root);
    }

    public View getRoot() {
        return root;
    }
}
