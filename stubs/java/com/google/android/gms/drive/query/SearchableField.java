/*
 * Fields read MIME type and trashed state straight from an item's Metadata.
 */
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.metadata.SearchableMetadataField;

/** Stand-in for Play Services Drive's SearchableField (not served here): the fields queries use. */
public class SearchableField {
    public static final SearchableMetadataField<String> MIME_TYPE = new SearchableMetadataField<String>() {
        @Override
        public String valueOf(Metadata metadata) {
            return metadata.getMimeType();
        }
    };

    public static final SearchableMetadataField<Boolean> TRASHED = new SearchableMetadataField<Boolean>() {
        @Override
        public Boolean valueOf(Metadata metadata) {
            return metadata.isTrashed();
        }
    };
}
