/*
 * Builder for KeyMessage that starts from its default instance.
 */
package androidx;

public final class KeyBuilder extends BaseBuilder<KeyMessage, KeyBuilder> {
    public KeyBuilder() {
        super(KeyMessage.getDefaultInstance());
    }
}
