package lib.res.ids;

import com.app.autocallrecorder.R;

/**
 * Style ids: BaseTheme is the theme of the purchase dialogs.
 */
public final class StyleIds {
    public static final int BaseTheme = R.style.BaseTheme;
}
