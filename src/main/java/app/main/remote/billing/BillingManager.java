package app.main.remote.billing;

import java.util.ArrayList;

import app.billing.BillingProduct;

/**
 * The plans on sale, in display order, as the engine config lists them.
 */
public class BillingManager {
    private static final BillingManager INSTANCE = new BillingManager();
    private final ArrayList<BillingProduct> products = new ArrayList<>();

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /** Never null; empty until the config is loaded. */
    public ArrayList<BillingProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<BillingProduct> list) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
    }
}
