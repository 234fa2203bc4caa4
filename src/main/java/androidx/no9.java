package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

/**
 * One bound field of the reflective adapter oo9 (Gson keeps its BoundField package-private):
 * the field, its adapter, the Gson and declared type for the runtime-type wrapper, its JSON
 * name, whether it is written and read, whether @JsonAdapter chose its adapter, and whether it
 * is primitive.
 */
public final class no9 {
    public final Field a;
    public final TypeAdapter a_2;
    public final Gson a_3;
    public final TypeToken<?> a_4;
    public final String a_5;
    public final boolean a_6;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public no9(Field field, TypeAdapter adapter, Gson gson, TypeToken<?> type, String name, boolean serialized,
               boolean deserialized, boolean jsonAdapterPresent, boolean primitive) {
        this.a = field;
        this.a_2 = adapter;
        this.a_3 = gson;
        this.a_4 = type;
        this.a_5 = name;
        this.a_6 = serialized;
        this.b = deserialized;
        this.c = jsonAdapterPresent;
        this.d = primitive;
    }
}
