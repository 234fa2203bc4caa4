/*
 * Gson factory that serves one TypeAdapter for both forms of a primitive type, such as int and
 * Integer. Gson calls create() for each type it needs. This factory answers for those two exact
 * classes and returns null for all others.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class PrimitiveTypeAdapterFactory implements TypeAdapterFactory
{
    /**
     * The primitive class, for example int.class.
     */
    public final Class unboxed;
    /**
     * The wrapper class, for example Integer.class.
     */
    public final Class boxed;
    /**
     * Returned unchanged for both classes, so one adapter must handle the primitive and the
     * wrapper.
     */
    public final TypeAdapter typeAdapter;
    
    public PrimitiveTypeAdapterFactory(final Class unboxed, final Class boxed, final TypeAdapter typeAdapter) {
        this.unboxed = unboxed;
        this.boxed = boxed;
        this.typeAdapter = typeAdapter;
    }
    
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        // Only the exact raw types match; subclasses get null, so other factories are tried.
        if (rawType != this.unboxed && rawType != this.boxed) {
            // Returning null is how a Gson factory declines a type.
            return null;
        }
        // The same adapter instance is shared by every Gson lookup of either type.
        return this.typeAdapter;
    }
    
    @Override
    public String toString() {
        // Example: Factory[type=java.lang.Integer+int,adapter=...], with the boxed type named first.
        final StringBuilder sb = new StringBuilder("Factory[type=");
        sb.append(this.boxed.getName());
        sb.append("+");
        sb.append(this.unboxed.getName());
        sb.append(",adapter=");
        sb.append(this.typeAdapter);
        sb.append("]");
        return sb.toString();
    }
}
