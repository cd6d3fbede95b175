package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad formats (the SDK is not served here): a format by its label. */
public class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
