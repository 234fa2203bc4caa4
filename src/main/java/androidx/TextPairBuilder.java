/*
 * Each new builder starts from TextPairMessage's default instance.
 */
package androidx;

/** Builder of TextPairMessage. */
public final class TextPairBuilder extends BaseBuilder<TextPairMessage, TextPairBuilder> {
    public TextPairBuilder() {
        super(TextPairMessage.getDefaultInstance());
    }
}
