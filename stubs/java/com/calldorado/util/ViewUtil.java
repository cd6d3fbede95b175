package com.calldorado.util;

import android.graphics.drawable.Drawable;

/** Stand-in for the Calldorado SDK's view helper (the SDK is not served here). */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Tints the drawable, if there is one, with the colour. */
    public static void e(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
    }
}
