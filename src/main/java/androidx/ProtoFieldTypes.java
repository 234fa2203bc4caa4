package androidx;

/** Message type of ProtoMessageLite's nested field (not among the recovered files; only its type is used). */
public final class ProtoFieldTypes {
}
