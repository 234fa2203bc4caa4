/*
 * Checks two Glide pieces on tiny inputs. StreamGifDecoder accepts only GIF data and only while
 * animation is allowed, then decodes the embedded one-frame GIF into a drawable. DiskLruCacheEntry
 * names its clean and dirty files inside the cache directory, formats its lengths as one string
 * and reports a bad journal line. The TemporaryFolder rule gives each test a fresh directory.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide's GIF stream decoder and disk cache entry do their jobs on small data. */
@RunWith(RobolectricTestRunner.class)
public class GlideFragmentsTest {
    /** A 1x1 GIF with one white frame. */
    private static final byte[] GIF = {
        'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0, 0, 0,
        0x21, (byte) 0xf9, 4, 1, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void streamGifDecoderDecodesGifsOnly() throws IOException {
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool arrayPool = new LruArrayPool();
        // The same parser list and array pool go to StreamGifDecoder and to the
        // ByteBufferGifDecoder handed to it.
        StreamGifDecoder decoder = new StreamGifDecoder(parsers,
                new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), parsers, new LruBitmapPool(1 << 16), arrayPool), arrayPool);
        // Each check gets its own stream because detecting the type reads from the stream.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), new Options()));
        assertFalse(decoder.handles(new ByteArrayInputStream("not a gif".getBytes()), new Options()));
        // Valid GIF data is still refused once DISABLE_ANIMATION is set, so handles depends on the
        // options as well as the bytes.
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), new Options().set(GifOptions.DISABLE_ANIMATION, true)));
        // The requested 1x1 size matches the image; the drawable reports width 1 and a single
        // frame.
        Resource<GifDrawable> gif = decoder.decode(new ByteArrayInputStream(GIF), 1, 1, new Options());
        assertEquals(1, gif.get().getIntrinsicWidth());
        assertEquals(1, gif.get().getFrameCount());
    }

    @Test
    public void diskCacheEntryNamesItsFilesAndLengths() throws IOException {
        File dir = folder.getRoot();
        DiskLruCacheEntry entry = new DiskLruCacheEntry(new LruDiskCache(dir, 2), "logo", null);
        // Clean files are named key.index and dirty files key.index.tmp in the cache directory,
        // for example logo.1 and logo.0.tmp.
        assertEquals(new File(dir, "logo.1"), entry.cleanFiles[1]);
        assertEquals(new File(dir, "logo.0.tmp"), entry.dirtyFiles[0]);
        entry.lengths[0] = 3;
        entry.lengths[1] = 120;
        // Each length is written after a leading space, so lengths 3 and 120 give " 3 120".
        assertEquals(" 3 120", entry.getLengthsString());
        try {
            // The message wraps the offending line's fields in brackets, [DIRTY] here, and the
            // error is thrown as an IOException.
            entry.invalidLineError(new String[] {"DIRTY"});
            fail();
        } catch (IOException e) {
            assertEquals("unexpected journal line: [DIRTY]", e.getMessage());
        }
    }
}
