package androidx;

public final class op7 extends BaseBuilder<pp7, op7>
{
    /**
     * The builder starts from pp7.f().
     */
    public op7() {
        super(pp7.f());
    }
}
