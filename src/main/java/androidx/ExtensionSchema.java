package androidx;

/** The extension schema that ExtensionSchemas holds (protobuf keeps its own package-private); no member is used. */
public class ExtensionSchema<T> {
}
