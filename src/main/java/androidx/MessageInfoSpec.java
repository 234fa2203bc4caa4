package androidx;

/** A message's schema info, as ProtobufMessageFactory reads it (protobuf keeps its own package-private). */
public interface MessageInfoSpec {
}
