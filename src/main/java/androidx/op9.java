package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class op9 implements TypeAdapterFactory
{
    public final Class a;
    public final Class b;
    public final TypeAdapter a_2;
    
    public op9(final Class exactType, final Class baseType, final TypeAdapter adapter) {
        this.a = exactType;
        this.b = baseType;
        this.a_2 = adapter;
    }
    
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        // Only the exact raw types match; subclasses get null, so other factories are tried.
        if (rawType != this.a && rawType != this.b) {
            return null;
        }
        return this.a_2;
    }
    
    @Override
    public String toString() {
        // Example: Factory[type=Base+Exact,adapter=...], with the base type named first.
        final StringBuilder sb = new StringBuilder("Factory[type=");
        sb.append(this.b.getName());
        sb.append("+");
        sb.append(this.a.getName());
        sb.append(",adapter=");
        sb.append(this.a_2);
        sb.append("]");
        return sb.toString();
    }
}
