package com.calldorado.util;

import android.graphics.Color;

/** Stand-in for the Calldorado SDK's colour helper (the SDK is not served here). */
public final class CustomizationUtil {
    private CustomizationUtil() {
    }

    /** The colour with its red, green and blue scaled by factor: 0.7 gives a darker shade. */
    public static int j(int color, float factor) {
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * factor),
                Math.round(Color.green(color) * factor), Math.round(Color.blue(color) * factor));
    }
}
