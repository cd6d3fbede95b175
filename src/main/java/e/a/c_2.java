package e.a;

import androidx.activity.OnBackPressedDispatcher;

import e.u.l_2;

/**
 * Adds access to an OnBackPressedDispatcher on top of l_2.
 */
public interface c_2 extends l_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
