/*
 * Keeps one instance, made when the class loads, which getDefaultInstance always returns.
 */
package androidx;

/** Message type of ProtoMessage's and SettingsProto's sub-message fields. */
public final class SubMessage {
    private static final SubMessage DEFAULT_INSTANCE = new SubMessage();

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
