package com.google.android.gms.drive;

/**
 * Stand-in for Play Services Drive's Metadata (not served here): the description of one Drive
 * file. Only the type is needed so far; the cloud issue completes it.
 */
public abstract class Metadata {
}
