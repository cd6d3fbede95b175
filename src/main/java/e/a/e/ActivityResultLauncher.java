/*
 * Abstract launcher for input type I. Subclasses implement the two-argument launch and unregister,
 * and the one-argument launch forwards to them.
 */
package e.a.e;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> {
    /**
     * Shorthand for launch(input, null), passing no ActivityOptionsCompat.
     */
    public void launch(@SuppressLint({"UnknownNullness"}) I input) {
        launch(input, null);
    }

    public abstract void launch(@SuppressLint({"UnknownNullness"}) I input, ActivityOptionsCompat extra);

    public abstract void unregister();
}
