package androidx;

/** A source of message infos, as ProtobufMessageFactory combines them (protobuf keeps its own package-private). */
public interface MessageInfoProvider {
}
