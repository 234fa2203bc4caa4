/*
 * A BaseBuilder specialised to EmptyMessage; EmptyMessage.newBuilder() creates a new one on every
 * call.
 */
package androidx;

public final class EmptyMessageBuilder extends BaseBuilder<EmptyMessage, EmptyMessageBuilder>
{
    /**
     * The builder starts from EmptyMessage.getDefaultInstance().
     */
    public EmptyMessageBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }
}
