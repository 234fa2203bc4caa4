/*
 * Holds an ordered array of message-info providers; a varargs array passed in directly is kept as
 * that same array.
 */
package androidx;

/** The message-info sources of ProtobufMessageFactory, in order. */
public final class CompositeInfoFactory implements MessageInfoProvider {
    public final MessageInfoProvider[] providers;

    public CompositeInfoFactory(MessageInfoProvider... providers) {
        this.providers = providers;
    }
}
