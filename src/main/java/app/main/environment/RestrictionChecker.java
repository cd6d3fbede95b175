/*
 * Maps six check methods onto the plan queries of one SubscriptionHelper, built from the given
 * context. Each check only forwards to one plan's query, alpha to pro through zeta to yearly.
 */
package app.main.environment;

import android.content.Context;

import app.main.purchase.SubscriptionHelper;

/**
 * One check per paid plan: each is true when that plan is owned.
 */
public class RestrictionChecker {
    private final SubscriptionHelper subscriptions;

    /**
     * The helper is built here, so each RestrictionChecker holds its own.
     */
    public RestrictionChecker(Context context) {
        subscriptions = new SubscriptionHelper(context);
    }

    public boolean checkAlpha() {
        return subscriptions.isPro();
    }

    public boolean checkBeta() {
        return subscriptions.isWeekly();
    }

    public boolean checkGamma() {
        return subscriptions.isMonthly();
    }

    public boolean checkDelta() {
        return subscriptions.isQuarterly();
    }

    public boolean checkEpsilon() {
        return subscriptions.isHalfYear();
    }

    public boolean checkZeta() {
        return subscriptions.isYearly();
    }
}
