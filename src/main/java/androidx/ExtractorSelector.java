/*
 * Picks the first extractor whose sniff accepts the buffered input, initialises it with the shared
 * output and caches it for later calls. Extractors are tried in array order, and the buffer is
 * rewound after each attempt. If none accepts, it throws an error naming every extractor tried.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

import com.google.android.gms.internal.ads.zzaxq;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {

    public final Extractor[] extractors;
    public final ExtractorOutput extractorOutput;


    public Extractor selectedExtractor;


    public ExtractorSelector(Extractor[] extractors, ExtractorOutput extractorOutput) {
        this.extractors = extractors;
        this.extractorOutput = extractorOutput;
    }

    public final Extractor selectExtractor(BufferedExtractorInput input, Uri uri) throws IOException, InterruptedException {
        // Later calls return the cached choice without sniffing or initialising again.
        if(selectedExtractor != null) return selectedExtractor;

        for(Extractor ex : extractors) {
            // The finally block resets bufferPosition to 0 after every attempt, including a match
            // or an EOFException, so each sniff starts from the beginning of the buffered data.
            try {
                if(ex.sniff(input)) {
                    selectedExtractor = ex;
                    break;
                }
            } catch (EOFException ignore) {
                // Input ended before this extractor could decide; try the next one
            } finally { input.bufferPosition = 0; }
        }


        if(selectedExtractor == null) {
            StringBuilder names = new StringBuilder();
            // Builds a comma-separated list: extractors A and B give "A, B" with no trailing
            // separator.
            for(int i = 0; i < extractors.length; i++) {
                names.append(extractors[i].getClass().getSimpleName());
                if(i < extractors.length - 1) names.append(", ");
            }
            throw new zzaxq("None of the available extractors ("
                    + names + ") could read the stream.", uri);
        }

        // init runs only on the first successful selection, because later calls return at the top.
        selectedExtractor.init(extractorOutput);
        return selectedExtractor;
    }

}
