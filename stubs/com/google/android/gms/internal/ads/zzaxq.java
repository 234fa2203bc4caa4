package com.google.android.gms.internal.ads;

import android.net.Uri;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

/** Stand-in for the ad SDK's copy of ExoPlayer's UnrecognizedInputFormatException (ExtractorSelector throws it). */
public class zzaxq extends UnrecognizedInputFormatException {
    public zzaxq(String message, Uri uri) {
        super(message, uri);
    }
}
