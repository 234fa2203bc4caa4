/*
 * Builds the message-info lookup as a composite of two factories: the generated-code factory first
 * and, when it can be loaded, protobuf's descriptor-based factory second, with an empty factory in
 * its place otherwise.
 */
package androidx;

import java.lang.reflect.InvocationTargetException;

public final class ProtobufMessageFactory implements SchemaFactory {
    public final MessageInfoProvider factory;
    public static final MessageInfoProvider EMPTY_FACTORY = new EmptyInfoFactory();

    public ProtobufMessageFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoProvider[] providers = new MessageInfoProvider[2];
        providers[0] = GeneratedInfoFactory.INSTANCE;
        MessageInfoProvider provider = EMPTY_FACTORY;
        try {
            // Reflection lets construction succeed when that class is missing; any exception
            // leaves the empty factory in place.
            provider = (MessageInfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            // The descriptor-based factory is optional; the empty factory is used instead.
        }
        providers[1] = provider;
        this.factory = new CompositeInfoFactory(providers);
    }

    public static boolean isProto2(MessageInfoSpec info) {
        // True when bit 0 of the flags is set, so flags 3 gives true and 2 gives false; the spec
        // must be a RawMessageSpec.
        return (((RawMessageSpec) info).flags & 1) == 1;
    }
}
