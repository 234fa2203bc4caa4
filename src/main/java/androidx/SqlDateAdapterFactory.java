/*
 * Gson factory that returns a SqlDateTypeAdapter, built with this factory, for java.sql.Date. For
 * any other type it returns null, so Gson goes on to its other factories.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;

/** SqlDateTypeAdapter.FACTORY: hands out the adapter for java.sql.Date only. */
public final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The check is exact class identity, so subclasses of java.sql.Date get no adapter here.
        // The cast holds because T is then Date.
        return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter(this) : null;
    }
}
