package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad settings (the SDK is not served here): the data
 * processing options set, kept for the process.
 */
public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
