package androidx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of protobuf strings (protobuf keeps its own constant package-private). */
public final class ProtoCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
