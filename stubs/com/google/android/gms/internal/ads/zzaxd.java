package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for the ad SDK's copy of ExoPlayer's MergingMediaSource.IllegalMergeException (ChildSourceListener sets it). */
public class zzaxd extends IOException {
}
