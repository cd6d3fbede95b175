package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (not served here): inflates a layout
 * and binds it. The one bound layout is mapped here, as the generated mapper would map it.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        if (layoutId == R.layout.cdo_native_ad_layout_2) {
            return (T) CdoNativeAdLayout2Binding.bind(root);
        }
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }
}
