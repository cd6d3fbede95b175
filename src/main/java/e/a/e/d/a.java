package e.a.e.d;

import android.content.Context;
import android.content.Intent;

/**
 * A contract for an activity result: the intent that asks for it, an answer known without
 * asking (or null), and the parsing of the result that comes back.
 */
public abstract class a<I, O> {
    public abstract Intent a(Context context, I input);

    public a_2<O> b(Context context, I input) {
        return null;
    }

    public abstract O c(int resultCode, Intent intent);

    /** An answer known at once, so no activity needs to be started. */
    public static final class a_2<T> {
        public final T value;

        public a_2(T value) {
            this.value = value;
        }
    }
}
