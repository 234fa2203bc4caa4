/*
 * Holds lite and full extension schema singletons. The full one is built reflectively and stays
 * null when that class cannot be loaded or instantiated.
 */
package androidx;

public abstract class ExtensionSchemas {
    public static final ExtensionSchema<?> fullSchema;
    public static final ExtensionSchema<?> liteSchema = new ExtensionSchema();

    static {
        ExtensionSchema schema = null;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
        }
        fullSchema = schema;
    }
}
