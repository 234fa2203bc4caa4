/*
 * Builds KeyDataMessage, starting from its shared default instance.
 */
package androidx;

public final class KeyDataMessageBuilder extends BaseBuilder {
    public KeyDataMessageBuilder() {
        super(KeyDataMessage.getDefaultInstance());
    }
}
