/*
 * Protobuf-lite message holding a repeated list of Entry values. A static default instance is
 * registered at class load; newBuilder asks it for a builder, dynamicMethod answers the runtime's
 * requests by number, and addEntry appends to the list after copying it when it is not modifiable.
 */
package androidx;

import com.google.protobuf.Internal;

public final class RepeatedEntryMessage extends GeneratedMessageBase {
    private static final RepeatedEntryMessage DEFAULT_INSTANCE;
    /**
     * Starts as emptyProtobufList(); addEntry swaps in a mutable copy whenever the list reports it
     * is not modifiable.
     */
    private Internal.ProtobufList entries = emptyProtobufList();

    static {
        RepeatedEntryMessage repeatedEntryMessage = new RepeatedEntryMessage();
        DEFAULT_INSTANCE = repeatedEntryMessage;
        // Registration runs in the static initializer, so the default exists before newBuilder or
        // getDefaultInstance can use it.
        GeneratedMessageBase.registerDefaultInstance(RepeatedEntryMessage.class, repeatedEntryMessage);
    }

    public static RepeatedEntryBuilder newBuilder() {
        return (RepeatedEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(RepeatedEntryMessage repeatedEntryMessage, Entry entry) {
        Internal.ProtobufList immutableList = repeatedEntryMessage.entries;
        // A list that cannot change is copied before the add, so the add always goes to a
        // modifiable list.
        if (!immutableList.isModifiable()) {
            repeatedEntryMessage.entries = GeneratedMessageBase.mutableCopy(immutableList);
        }
        repeatedEntryMessage.entries.add(entry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on method minus 1: 1 returns byte 1, 3 builds the message info for the
        // entries field, 4 a new empty message, 5 a new builder and 6 the default instance; 2 and
        // any other value return null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RepeatedEntryBuilder();
                }
                return new RepeatedEntryMessage();
            }
            Object[] fields = {"", Entry.class};
            RepeatedEntryMessage repeatedEntryMessage = DEFAULT_INSTANCE;
            return newMessageInfo(repeatedEntryMessage, "", fields);
        }
        return (byte) 1;
    }

    public static RepeatedEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
