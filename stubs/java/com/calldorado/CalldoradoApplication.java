package com.calldorado;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Stand-in for the Calldorado SDK's application object (the SDK is not served here): one per
 * process, holding the SDK's configuration and its colour customisation. Names as the app calls
 * them.
 */
public class CalldoradoApplication {
    private static CalldoradoApplication instance;
    private final Configs configs = new Configs();
    private final Colors colors = new Colors();

    public static synchronized CalldoradoApplication s(Context context) {
        if (instance == null) {
            instance = new CalldoradoApplication();
        }
        return instance;
    }

    /** The configuration. */
    public Configs P() {
        return configs;
    }

    /** The colour customisation. */
    public Colors E() {
        return colors;
    }

    /** The configuration root: ad, banner and privacy parts. */
    public static class Configs {
        private final AdConfig ad = new AdConfig();
        private final BannerConfig banner = new BannerConfig();
        private final PrivacyConfig privacy = new PrivacyConfig();

        public AdConfig d() {
            return ad;
        }

        public BannerConfig a() {
            return banner;
        }

        public PrivacyConfig k() {
            return privacy;
        }
    }

    public static class AdConfig {
        /** Refreshes the ad settings; the stand-in keeps them in memory, so there is nothing to load. */
        public void q() {
        }
    }

    public static class BannerConfig {
        /** Refreshes the banner settings; nothing to load here either. */
        public void i() {
        }

        /** Whether ad-request statistics are sent; the stand-in writes them to the log. */
        public boolean y() {
            return true;
        }
    }

    public static class PrivacyConfig {
        /** Whether the user gave consent to data use: the stand-in records none. */
        public boolean S() {
            return false;
        }
    }

    public static class Colors {
        /** The call-to-action colour: the app theme's accent colour. */
        public int s(Context context) {
            TypedValue value = new TypedValue();
            return context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : Color.BLACK;
        }
    }
}
