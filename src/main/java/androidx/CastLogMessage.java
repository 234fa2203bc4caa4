/*
 * A protobuf-lite message holding an optional text pair, optional metadata, a repeated event list
 * and a packed int list of codes. Static helpers write fields directly on a given instance, and
 * dynamicMethod answers the runtime's requests for the initialized flag, schema info, new
 * instances, builders and the default instance. The static block registers the default instance so
 * the base class can find it.
 */
package androidx;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ListAdapter.Converter;

public final class CastLogMessage extends GeneratedMessageBase<CastLogMessage, CastLogBuilder> {
    private static final Converter<Integer, zzju> CODE_CONVERTER = new EnumConverter();
    private static final CastLogMessage DEFAULT_INSTANCE = new CastLogMessage();
    private int bitField0_;
    private TextPairMessage textPair_;
    private MetadataInfo metadata_;
    private Internal.ProtobufList<CastEvent> events_ = emptyProtobufList();
    private IntList codes_ = emptyIntList();

    static {
        GeneratedMessageBase.registerDefaultInstance(CastLogMessage.class, DEFAULT_INSTANCE);
    }

    public static CastLogBuilder newBuilder() {
        return (CastLogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * getClass() throws NullPointerException on a null argument before anything is assigned. Bit 1
     * of bitField0_ then records that textPair_ is set.
     */
    public static void setTextPair(CastLogMessage castLogMessage, TextPairMessage textPairMessage) {
        textPairMessage.getClass();
        castLogMessage.textPair_ = textPairMessage;
        castLogMessage.bitField0_ |= 1;
    }

    public static void addAllCodes(CastLogMessage castLogMessage, Iterable iterable) {
        IntList intList = castLogMessage.codes_;
        if (!intList.isModifiable()) {
            int size = intList.size();
            // A shared immutable list is replaced by a mutable copy before appending. An empty
            // list starts with capacity 10, and a list of size 4 gets capacity 8.
            castLogMessage.codes_ = intList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        // The cast is unchecked, so any element that is not a zzju throws ClassCastException while
        // iterating.
        for (zzju code : (Iterable<zzju>) iterable) {
            IntList codes = castLogMessage.codes_;
            int number = code.a();
            codes.addInt(number);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The incoming selector is shifted down by one. Index 0 gives byte 1, 2 gives message
        // info, 3 a new instance, 4 a builder and 5 the default instance. Any other index gives
        // null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CastEvent.class, "", AnyEnumVerifier.INSTANCE});
        }
        if (index == 3) {
            return new CastLogMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new CastLogBuilder();
    }

    public static CastLogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
