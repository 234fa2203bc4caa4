/*
 * Starts each builder from CastLogMessage's shared default instance.
 */
package androidx;

/** Builder of CastLogMessage. */
public final class CastLogBuilder extends BaseBuilder<CastLogMessage, CastLogBuilder> {
    public CastLogBuilder() {
        super(CastLogMessage.getDefaultInstance());
    }
}
