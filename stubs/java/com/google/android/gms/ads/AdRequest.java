package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): the content URL it targets. */
public class AdRequest {
    private final String contentUrl;

    private AdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
