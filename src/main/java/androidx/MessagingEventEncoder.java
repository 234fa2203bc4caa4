/*
 * Provides a shared Firebase ObjectEncoder instance and a field descriptor named
 * messagingClientEventExtension. encode first casts value to wk9 and target to
 * ObjectEncoderContext, so an argument of another type fails with ClassCastException before the
 * following statement runs.
 */
package androidx;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MessagingEventEncoder implements ObjectEncoder {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    public static final FieldDescriptor MESSAGING_CLIENT_EVENT_EXTENSION_DESCRIPTOR = FieldDescriptor.of("messagingClientEventExtension");

    @Override
    public void encode(Object value, Object target) throws IOException {
        wk9 event = (wk9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Encoding is not supported; always throws a NullPointerException.
        throw null;
    }
}
