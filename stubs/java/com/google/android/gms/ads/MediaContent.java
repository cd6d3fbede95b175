package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' MediaContent (the SDK is not served here): the image or video of an ad. */
public interface MediaContent {
}
