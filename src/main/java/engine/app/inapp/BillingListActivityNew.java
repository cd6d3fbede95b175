package engine.app.inapp;

/**
 * The billing screen every caller opens: the plan grid of BillingListActivityGrid.
 */
public class BillingListActivityNew extends BillingListActivityGrid {
    /**
     * One key for all four, so the grid reads what any caller puts: "true" means the screen came
     * up unasked and offers "don't show again" and "continue with ads" instead of the cross.
     */
    public static final String EXTRA_FROM_SCREEN = "billing_from_screen";
    public static final String EXTRA_FROM_APP = EXTRA_FROM_SCREEN;
    public static final String EXTRA_FLAG = EXTRA_FROM_SCREEN;
    public static final String EXTRA_FROM_LAUNCH = EXTRA_FROM_SCREEN;
}
