package androidx;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ListAdapter.Converter;

public final class CastLogMessage extends GeneratedMessageBase<CastLogMessage, CastLogBuilder> {
    private static final Converter<Integer, zzju> zzb = new EnumConverter();
    private static final CastLogMessage zze = new CastLogMessage();
    private int zzf;
    private TextPairMessage zzg;
    private MetadataInfo zzh;
    private Internal.ProtobufList<CastEvent> zzi = emptyProtobufList();
    private IntList zzj = emptyIntList();

    static {
        GeneratedMessageBase.registerDefaultInstance(CastLogMessage.class, zze);
    }

    public static CastLogBuilder newBuilder() {
        return (CastLogBuilder) zze.createBuilder();
    }

    public static void setTextPair(CastLogMessage castLogMessage, TextPairMessage textPairMessage) {
        textPairMessage.getClass();
        castLogMessage.zzg = textPairMessage;
        castLogMessage.zzf |= 1;
    }

    public static void addAllCodes(CastLogMessage castLogMessage, Iterable iterable) {
        IntList intList = castLogMessage.zzj;
        if (!intList.isModifiable()) {
            int i = intList.size();
            castLogMessage.zzj = intList.mutableCopyWithCapacity(i == 0 ? 10 : i + i);
        }
        for (zzju code : (Iterable<zzju>) iterable) {
            IntList intList2 = castLogMessage.zzj;
            int number = code.a();
            intList2.addInt(number);
        }
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(zze, "", new Object[]{"", "", "", "", CastEvent.class, "", AnyEnumVerifier.INSTANCE});
        }
        if (i2 == 3) {
            return new CastLogMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return zze;
        }
        return new CastLogBuilder();
    }

    public static CastLogMessage getDefaultInstance() {
        return zze;
    }
}
