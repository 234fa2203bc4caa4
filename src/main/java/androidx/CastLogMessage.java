package androidx;

import com.google.android.gms.internal.cast.zzju;

public final class CastLogMessage extends GeneratedMessageBase<CastLogMessage, CastLogBuilder> {
    private static final Converter<Integer, zzju> zzb = new EnumConverter();
    private static final CastLogMessage zze = new CastLogMessage();
    private int zzf;
    private TextPairMessage zzg;
    private MetadataInfo zzh;
    private ProtoList<CastEvent> zzi = (ProtoList<CastEvent>) (ProtoList) ProtoLists.EMPTY;
    private IntList zzj = IntArrayList.EMPTY;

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
        if (!((AbstractProtoList) intList).isMutable) {
            IntArrayList intArrayList = (IntArrayList) intList;
            int i = intArrayList.size;
            castLogMessage.zzj = intArrayList.grow(i == 0 ? 10 : i + i);
        }
        for (zzju code : (Iterable<zzju>) iterable) {
            IntList intList2 = castLogMessage.zzj;
            int number = code.a();
            ((IntArrayList) intList2).addInt(number);
        }
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(zze, "", new Object[]{"", "", "", "", CastEvent.class, "", ProtoSyntax.SYNTAX});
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
