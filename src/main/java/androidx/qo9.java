package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a field's value with the adapter of its runtime class when that class is more specific
 * than the declared type, unless that would only replace a custom adapter by a reflective one
 * (Gson keeps its TypeAdapterRuntimeTypeWrapper package-private).
 */
public final class qo9<T> extends TypeAdapter<T> {
    public final Gson a;
    public final TypeAdapter<T> a_2;
    public final Type a_3;

    public qo9(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.a = gson;
        this.a_2 = delegate;
        this.a_3 = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return a_2.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = a_2;
        if (value != null && (a_3 instanceof Class || a_3 instanceof TypeVariable) && value.getClass() != a_3) {
            TypeAdapter runtime = a.getAdapter(TypeToken.get(value.getClass()));
            if (!(runtime instanceof ReflectiveTypeAdapterFactory.Adapter) || a_2 instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtime;
            }
        }
        chosen.write(out, value);
    }
}
