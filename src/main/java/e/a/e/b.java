package e.a.e;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

public abstract class b<I> {
    /**
     * Shorthand for b(input, null), passing no ActivityOptionsCompat.
     */
    public void a(@SuppressLint({"UnknownNullness"}) I input) {
        b(input, null);
    }

    public abstract void b(@SuppressLint({"UnknownNullness"}) I input, ActivityOptionsCompat extra);

    public abstract void c();
}
