/*
 * Gson adapter for objects bound field by field. read builds an instance through the constructor
 * and fills matching fields from a JSON object. write emits each serialized field in the map's
 * iteration order. Each field's own adapter reads or writes the field's value.
 */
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
public final class ReflectiveAdapter<T> extends TypeAdapter<T> {
    /**
     * Each read calls it once, so every non-null JSON object yields a separate instance.
     */
    public final ObjectConstructor<T> constructor;
    /**
     * Keyed by JSON name. Reading looks names up here, and writing goes through the values in the
     * map's order.
     */
    public final Map<String, BoundField> boundFields;
    
    public ReflectiveAdapter(final ObjectConstructor<T> constructor, final Map<String, BoundField> boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }
    
    @Override
    public T read(final JsonReader reader) throws IOException {
        // A JSON null yields null without creating an instance, and the token is consumed so the
        // reader moves on.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The instance is created before any name is read, so an empty object {} still yields a
        // constructed instance.
        final T instance = constructor.construct();
        try {
            // Throws IllegalStateException if the next token is not an object. The catch below
            // turns that into JsonSyntaxException.
            reader.beginObject();
            while (reader.hasNext()) {
                // When a name appears twice, the later value is set last and wins.
                final BoundField field = boundFields.get(reader.nextName());
                // Unknown names and fields not marked for reading have their value skipped, which
                // keeps the reader aligned on the next name.
                if (field == null || !field.deserialized) {
                    reader.skipValue();
                }
                else {
                    // The field's own adapter reads the whole value, including nested objects, and
                    // leaves the reader on the next name.
                    final Object value = field.typeAdapter.read(reader);
                    // A null read for a primitive field keeps whatever value the constructor
                    // left.
                    if (value == null && field.isPrimitive) {
                        continue;
                    }
                    // Reflective access is expected to work on bound fields, so an
                    // IllegalAccessException is thrown as an AssertionError.
                    field.field.set(instance, value);
                }
            }
        }
        catch (IllegalStateException ex) {
            // Reader state errors surface as JsonSyntaxException.
            throw new JsonSyntaxException(ex);
        }
        catch (IllegalAccessException ex) {
            throw new AssertionError(ex);
        }
        // Consumes the closing brace. Unlike the reads inside the loop, an error here is not
        // wrapped.
        reader.endObject();
        return instance;
    }
    
    @Override
    public void write(final JsonWriter writer, final T value) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            // The writer gets each field in the map's iteration order.
            for (final BoundField field : boundFields.values()) {
                final boolean serialized = field.serialized;
                boolean write = false;
                // Skip fields that are not serialized or that point back to the object itself
                if (serialized && field.field.get(value) != value) {
                    // A field that refers to the object itself is left out, so writing it cannot
                    // recurse without end.
                    write = true;
                }
                if (write) {
                    writer.name(field.name);
                    // The value is read again here, after the check above.
                    final Object fieldValue = field.field.get(value);
                    // Without @JsonAdapter, the field adapter is wrapped in TypeAdapterRuntimeTypeWrapper with the Gson and the field type.
                    final TypeAdapter typeAdapter = field.jsonAdapterPresent ? field.typeAdapter : new TypeAdapterRuntimeTypeWrapper<>(field.context, field.typeAdapter, field.fieldType.getType());
                    // The wrapper lets Gson pick an adapter from the value's runtime type when
                    // that type is more specific than the declared field type.
                    typeAdapter.write(writer, fieldValue);
                }
            }
        }
        catch (IllegalAccessException ex) {
            throw new AssertionError(ex);
        }
        // Closes the object even when no field was written, so the output is then {}.
        writer.endObject();
    }
}
