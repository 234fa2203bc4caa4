package androidx;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class RawCcExtractor implements ho1 {
    public static final int HEADER = j62.l("");
    public int version;
    public int state;

    public final y52 scratch;
    public final Format format;

    public to1 trackOutput;

    public long timestampUs;

    public int sampleCountRemaining;
    public int pendingBytes;

    public RawCcExtractor(Format format) {
        this.format = format;
        this.scratch = new y52(9);
        this.state = 0;
    }

    @Override
    public void c(io1 output) {
        output.c(new po1(-9223372036854775807L, 0L));
        to1 track = output.s(0, 3);
        this.trackOutput = track;
        output.a();
        track.b(this.format);
    }

    @Override
    public void j(long position, long timeUs) {
        this.state = 0;
    }

    @Override
    public int d(eo1 input, no1 seekPosition) throws IOException, InterruptedException {
        while (true) {
            int state = this.state;
            boolean read;
            if (state == 0) {
                this.scratch.v();

                // header: signature followed by the format version
                read = input.g(this.scratch.a_2, 0, 8, true);
                if (read) {
                    if (this.scratch.d() != HEADER) {
                        throw new IOException("Input not RawCC");
                    }

                    this.version = this.scratch.p();
                }
                if (!read) {
                    return -1;
                }
                this.state = 1;
            } else {
                if (state != 1) {
                    if (state == 2) {
                        while (this.sampleCountRemaining > 0) {
                            this.scratch.v();
                            input.g(this.scratch.a_2, 0, 3, false);
                            this.trackOutput.c(this.scratch, 3);
                            this.pendingBytes = 3 + this.pendingBytes;
                            --this.sampleCountRemaining;
                        }

                        if (this.pendingBytes > 0) {
                            this.trackOutput.d(this.timestampUs, 1, this.pendingBytes, 0, null);
                        }

                        this.state = 1;
                        return 0;
                    }

                    throw new IllegalStateException();
                }

                this.scratch.v();
                int version = this.version;
                if (version == 0) {
                    read = input.g(this.scratch.a_2, 0, 5, true);
                    if (read) {
                        this.timestampUs = this.scratch.q() * 1000L / 45L;
                        this.sampleCountRemaining = this.scratch.p();
                        this.pendingBytes = 0;
                    }
                } else {
                    if (version != 1) {
                        StringBuilder message = ms0.t("Unsupported version number: ");
                        message.append(this.version);
                        throw new ParserException(message.toString());
                    }

                    read = input.g(this.scratch.a_2, 0, 9, true);
                    if (read) {
                        this.timestampUs = this.scratch.j();
                        this.sampleCountRemaining = this.scratch.p();
                        this.pendingBytes = 0;
                    }
                }

                if (read) {
                    this.state = 2;
                } else {
                    this.state = 0;
                    return -1;
                }
            }
        }
    }

    @Override
    public boolean f(eo1 input) throws IOException, InterruptedException {
        this.scratch.v();

        input.d(this.scratch.a_2, 0, 8, false);
        return this.scratch.d() == HEADER;
    }

    @Override
    public void a() {
    }
}
