package com.google.android.gms.drive.query;

import com.google.android.gms.drive.Metadata;

/** Stand-in for Play Services Drive's query Filter (not served here): a test on an item. */
public interface Filter {
    boolean matches(Metadata metadata);
}
