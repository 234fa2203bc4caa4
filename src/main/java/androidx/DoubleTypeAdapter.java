/*
 * Gson adapter that reads a JSON number as a Double and turns JSON null into Java null. It writes
 * any Number back after passing its double value through DoubleChecks.checkDouble. The constructor
 * argument is ignored.
 */
package androidx;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {
    public DoubleTypeAdapter(DoubleChecks checks) {
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return in.nextDouble();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
            return;
        }
        double d = number.doubleValue();
        // The check uses the double value, but the original Number object is what gets written.
        DoubleChecks.checkDouble(d);
        out.value(number);
    }
}
