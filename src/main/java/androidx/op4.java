package androidx;

public final class op4 implements x27
{
    public final kp4 a;
    
    public op4(final kp4 source) {
        this.a = source;
    }
    
    /**
     * Reads kp4's a_2 on every call instead of caching it.
     */
    @Override
    public final Object a() {
        return a.a_2;
    }
}
