package app.res.dimen;

import com.app.autocallrecorder.R;

/**
 * Colour ids of the plan cards.
 */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int white_inapp = R.color.white_inapp;
}
