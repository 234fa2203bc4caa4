/*
 * Decodes an InputStream into a GifDrawable resource by buffering the whole stream and passing the
 * bytes to a ByteBuffer-based GIF decoder. handles accepts a stream only when animation is not
 * disabled in the options and the header parsers identify the stream as GIF. decode then reads the
 * stream to its end and delegates. It returns null rather than throwing if reading fails.
 */
package androidx;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool byteArrayPool;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        InputStream is = (InputStream) source;
        // The option check runs first, so header parsing, which reads from the stream, is skipped
        // when animation is disabled.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, is, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) source;
        // Read the whole stream into memory; a read error yields no data.
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            // Copies the stream in chunks of up to 16384 bytes until read returns -1. For example,
            // a 40000-byte stream read in full chunks takes writes of 16384, 16384 and 7232 bytes.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            os.flush();
            data = os.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        // ByteBuffer.wrap shares the array without copying. Width, height and options pass to the
        // GIF decoder unchanged.
        return this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
