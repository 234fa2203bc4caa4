package androidx;

import com.google.protobuf.Internal;

public final class RepeatedEntryMessage extends GeneratedMessageBase {
    private static final RepeatedEntryMessage DEFAULT_INSTANCE;
    private Internal.ProtobufList entries = emptyProtobufList();

    static {
        RepeatedEntryMessage repeatedEntryMessage = new RepeatedEntryMessage();
        DEFAULT_INSTANCE = repeatedEntryMessage;
        GeneratedMessageBase.registerDefaultInstance(RepeatedEntryMessage.class, repeatedEntryMessage);
    }

    public static RepeatedEntryBuilder newBuilder() {
        return (RepeatedEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(RepeatedEntryMessage repeatedEntryMessage, Entry entry) {
        Internal.ProtobufList immutableList = repeatedEntryMessage.entries;
        if (!immutableList.isModifiable()) {
            repeatedEntryMessage.entries = GeneratedMessageBase.mutableCopy(immutableList);
        }
        repeatedEntryMessage.entries.add(entry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RepeatedEntryBuilder();
                }
                return new RepeatedEntryMessage();
            }
            Object[] objArr = {"", Entry.class};
            RepeatedEntryMessage repeatedEntryMessage = DEFAULT_INSTANCE;
            return newMessageInfo(repeatedEntryMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static RepeatedEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
