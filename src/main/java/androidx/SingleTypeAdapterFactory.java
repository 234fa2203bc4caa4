/*
 * A Gson TypeAdapterFactory that hands out one fixed adapter for a single class. For every other
 * type it returns null, so Gson keeps looking through its other factories.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter typeAdapter) {
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override // androidx.AdapterFactory
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> descriptor) {
        // Matches by identity on the raw class, so subclasses do not match. List<String> and
        // List<Integer> would both match List.class.
        if (descriptor.getRawType() == this.type) {
            return this.adapter;
        }
        return null;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Factory[type=");
        builder.append(this.type.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
