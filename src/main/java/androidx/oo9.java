package androidx;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;

/**
 * Reflective object adapter that reads a JSON object into a fresh instance from the constructor
 * and writes each bound field under its name.
 */
public final class oo9<T> extends nm9<T> {
    public final rn9<T> a;
    public final Map<String, no9> a_2;
    
    public oo9(final rn9<T> constructor, final Map<String, no9> boundFields) {
        a = constructor;
        a_2 = boundFields;
    }
    
    @Override
    public T a(final oq9 reader) throws IOException {
        // A JSON null yields null without creating an instance, and the token is consumed so the
        // reader moves on.
        if (reader.Z() == JsonToken.NULL) {
            reader.V();
            return null;
        }
        final T instance = a.a();
        try {
            reader.e();
            while (reader.K()) {
                final no9 field = a_2.get(reader.T());
                // Unknown names and fields not marked for reading have their value skipped, which
                // keeps the reader aligned on the next name.
                if (field == null || !field.b) {
                    reader.e0();
                }
                else {
                    final Object value = field.a_2.a(reader);
                    // A null read for a field with d set keeps whatever value the constructor
                    // left.
                    if (value == null && field.d) {
                        continue;
                    }
                    field.a.set(instance, value);
                }
            }
        }
        catch (IllegalStateException ex) {
            // Reader state errors surface as JsonSyntaxException.
            throw new JsonSyntaxException(ex);
        }
        catch (IllegalAccessException ex2) {
            throw new AssertionError(ex2);
        }
        reader.p();
        return instance;
    }
    
    @Override
    public void b(final pq9 writer, final T value) throws IOException {
        if (value == null) {
            writer.D();
            return;
        }
        writer.i();
        try {
            for (final no9 field : a_2.values()) {
                final boolean serialized = field.a_6;
                boolean write = false;
                // Skip fields that are not serialized or that point back to the object itself
                if (serialized && field.a.get(value) != value) {
                    write = true;
                }
                if (write) {
                    writer.t(field.a_5);
                    final Object fieldValue = field.a.get(value);
                    // When c is false, the field adapter is wrapped in qo9 with a_3 and a_4.a.
                    final nm9 typeAdapter = field.c ? field.a_2 : new qo9<>(field.a_3, field.a_2, field.a_4.a);
                    typeAdapter.b(writer, fieldValue);
                }
            }
        }
        catch (IllegalAccessException ex) {
            throw new AssertionError(ex);
        }
        writer.p();
    }
}
