package e.a.e;

import android.annotation.SuppressLint;

import e.j.j.d_2;

public abstract class b<I> {
    /**
     * Shorthand for b(input, null), passing no d_2.
     */
    public void a(@SuppressLint({"UnknownNullness"}) I input) {
        b(input, null);
    }

    public abstract void b(@SuppressLint({"UnknownNullness"}) I input, d_2 extra);

    public abstract void c();
}
