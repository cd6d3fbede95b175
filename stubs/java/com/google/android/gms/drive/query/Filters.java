/*
 * Filters test metadata locally; and() needs every given filter to pass.
 */
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

/** Stand-in for Play Services Drive's Filters (not served here): builds query filters. */
public class Filters {
    public static <T> Filter eq(SearchableMetadataField<T> field, T value) {
        return metadata -> value.equals(field.valueOf(metadata));
    }

    public static Filter and(Filter filter, Filter... others) {
        return metadata -> {
            if (!filter.matches(metadata)) return false;
            for (Filter other : others) {
                if (!other.matches(metadata)) return false;
            }
            return true;
        };
    }
}
