package androidx;

/** Message type of ProtoMessageLite's nested field; only its type is used. */
public final class NestedMessage {
}
