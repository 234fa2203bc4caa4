/*
 * Adapts a kp4 to x27 by returning its a_2 field from a(). The source is fixed at construction.
 */
package androidx;

public final class FieldValueProvider implements x27
{
    public final kp4 source;
    
    public FieldValueProvider(final kp4 source) {
        this.source = source;
    }
    
    /**
     * Reads the source's value on every call instead of caching it.
     */
    @Override
    public final Object a() {
        return source.a_2;
    }
}
