package com.google.android.gms.drive.metadata;

import com.google.android.gms.drive.Metadata;

/**
 * Stand-in for Play Services Drive's SearchableMetadataField (not served here): a property of an
 * item that a query can compare.
 */
public abstract class SearchableMetadataField<T> {
    /** The field's value in an item's metadata. */
    public abstract T valueOf(Metadata metadata);
}
