package androidx;

/** A message's schema info, as TypeRegistry looks it up (protobuf keeps its own package-private). */
public interface MessageInfo {
}
