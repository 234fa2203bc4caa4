package androidx;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter that maps StringBuilder values to JSON strings and back, with JSON null and
 * Java null mapping onto each other.
 */
public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Each read makes a new builder; nextString also accepts number tokens and returns their
        // text.
        return new StringBuilder(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        jsonWriter.value(sb == null ? null : sb.toString());
    }
}
