package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's copy of ExoPlayer's Format, the type of TrackData.format. */
public class zzars {
}
