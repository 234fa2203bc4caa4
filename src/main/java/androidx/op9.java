package androidx;

public class op9 implements om9
{
    public final Class a;
    public final Class b;
    public final nm9 a_2;
    
    public op9(final Class exactType, final Class baseType, final nm9 adapter) {
        this.a = exactType;
        this.b = baseType;
        this.a_2 = adapter;
    }
    
    @Override
    public <T> nm9<T> a(final em9 gson, final mq9<T> typeToken) {
        final Class<? super T> rawType = typeToken.a_2;
        // Only the exact raw types match; subclasses get null, so other factories are tried.
        if (rawType != this.a && rawType != this.b) {
            return null;
        }
        return this.a_2;
    }
    
    @Override
    public String toString() {
        // Example: Factory[type=Base+Exact,adapter=...], with the base type named first.
        final StringBuilder sb = ms0.t("Factory[type=");
        sb.append(this.b.getName());
        sb.append("+");
        sb.append(this.a.getName());
        sb.append(",adapter=");
        sb.append(this.a_2);
        sb.append("]");
        return sb.toString();
    }
}
