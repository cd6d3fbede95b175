package app.res.dimen;

public final class FontRes {
    public static final int poppins;
    public static final int roboto_medium_numbers = 2131296336;

    // Assigned here rather than inline so the id is not a compile-time constant
    static {
        // Being non-constant, poppins cannot serve as a switch case label.
        poppins = 2131296333;
    }
}
