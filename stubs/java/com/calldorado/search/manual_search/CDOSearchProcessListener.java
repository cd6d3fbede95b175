package com.calldorado.search.manual_search;

/**
 * Stand-in for the Calldorado SDK's manual-search callbacks (the SDK is not served here). Names as
 * the app overrides them.
 */
public interface CDOSearchProcessListener {
    /** The search was sent. */
    void z();

    /** The number could not be searched. */
    void B(String errorMessage);

    /** The search completed; queued when its result comes later. */
    void f(boolean queued);

    /** The name found for the number. */
    void r(String certifiedName);
}
