package androidx;

/** The message-info source that ProtobufMessageFactory uses when the descriptor-based one is absent. */
public final class EmptyInfoFactory implements MessageInfoProvider {
}
