package androidx;

/** Builder of ConfigMessage. */
public final class dq7 extends BaseBuilder<ConfigMessage, dq7> {
    public dq7() {
        super(ConfigMessage.getDefaultInstance());
    }
}
