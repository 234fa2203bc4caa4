package androidx;

import com.google.gson.TypeAdapter;

/** The name the fragments give Gson's TypeAdapter. */
public abstract class TypeAdapterBase<T> extends TypeAdapter<T> {
}
