/*
 * Immutable record of one field's binding. Every value is set once in the constructor and then
 * read by the JSON writing and reading code.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

/**
 * One bound field of the ReflectiveAdapter (Gson keeps its BoundField package-private):
 * the field, its adapter, the Gson and declared type for the runtime-type wrapper, its JSON
 * name, whether it is written and read, whether @JsonAdapter chose its adapter, and whether it
 * is primitive.
 */
public final class BoundField {
    public final Field field;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken<?> fieldType;
    public final String name;
    /**
     * serialized and deserialized are independent, so a field can be written only, read only, both
     * or neither.
     */
    public final boolean serialized;
    public final boolean deserialized;
    public final boolean jsonAdapterPresent;
    /**
     * A primitive field cannot hold null, and this flag lets a reader tell such fields apart.
     */
    public final boolean isPrimitive;

    public BoundField(Field field, TypeAdapter adapter, Gson gson, TypeToken<?> type, String name, boolean serialized,
               boolean deserialized, boolean jsonAdapterPresent, boolean primitive) {
        this.field = field;
        this.typeAdapter = adapter;
        this.context = gson;
        this.fieldType = type;
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.isPrimitive = primitive;
    }
}
