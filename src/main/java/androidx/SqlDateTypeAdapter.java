/*
 * Gson adapter between java.sql.Date and strings in the "MMM d, yyyy" pattern. Parsing and
 * formatting use the default locale and time zone, and JSON null maps to Java null in both
 * directions. FACTORY is the entry point Gson uses to obtain this adapter.
 */
package androidx;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new SqlDateAdapterFactory();

    /**
     * SimpleDateFormat is not thread-safe, so every use below is guarded by synchronized(this).
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    /**
     * The factory argument is not stored.
     */
    public SqlDateTypeAdapter(SqlDateAdapterFactory factory) {
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Date date;
        // A JSON null is consumed so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            date = null;
        } else {
            String text = reader.nextString();
            try {
                synchronized (this) {
                    date = new Date(this.dateFormat.parse(text).getTime());
                }
            } catch (ParseException e) {
                // A parse failure is reported as JsonSyntaxException carrying the text and its
                // JSON path.
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + reader.getPreviousPath(), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        String formatted;
        Date date = (Date) value;
        // A null date is written as a JSON null.
        if (date == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            formatted = this.dateFormat.format(date);
        }
        writer.value(formatted);
    }
}
