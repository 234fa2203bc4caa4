/*
 * Builds RepeatedEntryMessage values, starting each builder from its default instance.
 */
package androidx;

/** Builder of RepeatedEntryMessage. */
public final class RepeatedEntryBuilder extends BaseBuilder {
    public RepeatedEntryBuilder() {
        super(RepeatedEntryMessage.getDefaultInstance());
    }
}
