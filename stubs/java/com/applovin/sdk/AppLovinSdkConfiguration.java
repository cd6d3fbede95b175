package com.applovin.sdk;

/** Stand-in for AppLovin's SDK configuration (the SDK is not served here): handed to the initialisation listener. */
public class AppLovinSdkConfiguration {
}
