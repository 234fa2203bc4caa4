/*
 * Decoder output that carries a decoded Subtitle and its subsample offset.
 */
package androidx;

import com.google.android.exoplayer2.text.Subtitle;

public class SubtitleOutput extends DecoderOutput {
    public Subtitle subtitle;
    public long subsampleOffsetUs;
}
