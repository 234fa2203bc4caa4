package androidx;

/** A factory of message schemas, as ProtobufMessageFactory is one (protobuf keeps its own package-private). */
public interface SchemaFactory {
}
