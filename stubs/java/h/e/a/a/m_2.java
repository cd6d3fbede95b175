package h.e.a.a;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's purchase-history record (not served here): the products one
 * purchase bought.
 */
public class m_2 {
    private final ArrayList<String> skus;

    public m_2(ArrayList<String> skus) {
        this.skus = skus;
    }

    /** The purchased product ids. */
    public ArrayList<String> e() {
        return skus;
    }
}
