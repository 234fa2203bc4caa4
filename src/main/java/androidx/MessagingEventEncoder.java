package androidx;

import java.io.IOException;

public final class MessagingEventEncoder implements ng9 {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    /**
     * Shared singleton; the descriptor is built from the name messagingClientEventExtension.
     */
    public static final mg9 MESSAGING_CLIENT_EVENT_EXTENSION_DESCRIPTOR = mg9.a("messagingClientEventExtension");

    @Override
    public void a(Object value, Object target) throws IOException {
        wk9 event = (wk9) value;
        og9 encoderContext = (og9) target;
        // Encoding is not supported; always throws a NullPointerException.
        throw null;
    }
}
