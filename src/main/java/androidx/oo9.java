package androidx;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Reflective object adapter that reads a JSON object into a fresh instance from the constructor
 * and writes each bound field under its name.
 */
public final class oo9<T> extends TypeAdapter<T> {
    public final ObjectConstructor<T> a;
    public final Map<String, no9> a_2;
    
    public oo9(final ObjectConstructor<T> constructor, final Map<String, no9> boundFields) {
        a = constructor;
        a_2 = boundFields;
    }
    
    @Override
    public T read(final JsonReader reader) throws IOException {
        // A JSON null yields null without creating an instance, and the token is consumed so the
        // reader moves on.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        final T instance = a.construct();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                final no9 field = a_2.get(reader.nextName());
                // Unknown names and fields not marked for reading have their value skipped, which
                // keeps the reader aligned on the next name.
                if (field == null || !field.b) {
                    reader.skipValue();
                }
                else {
                    final Object value = field.a_2.read(reader);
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
        reader.endObject();
        return instance;
    }
    
    @Override
    public void write(final JsonWriter writer, final T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            for (final no9 field : a_2.values()) {
                final boolean serialized = field.a_6;
                boolean write = false;
                // Skip fields that are not serialized or that point back to the object itself
                if (serialized && field.a.get(value) != value) {
                    write = true;
                }
                if (write) {
                    writer.name(field.a_5);
                    final Object fieldValue = field.a.get(value);
                    // When c is false, the field adapter is wrapped in qo9 with a_3 and a_4.a.
                    final TypeAdapter typeAdapter = field.c ? field.a_2 : new qo9<>(field.a_3, field.a_2, field.a_4.getType());
                    typeAdapter.write(writer, fieldValue);
                }
            }
        }
        catch (IllegalAccessException ex) {
            throw new AssertionError(ex);
        }
        writer.endObject();
    }
}
