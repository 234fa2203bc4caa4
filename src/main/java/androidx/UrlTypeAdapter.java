package androidx;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

/**
 * Adapter for URL.
 */
public class UrlTypeAdapter extends TypeAdapter {

  /**
   * <p>A JSON null and the string {@code "null"} are both read as {@code null}.</p>
   */
  @Override
  public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String string = reader.nextString();
    return "null".equals(string) ? null : new URL(string);
  }

  @Override
  public void write(JsonWriter out, Object object) throws IOException {
    URL value = (URL) object;
    out.value(value == null ? null : value.toExternalForm());
  }

}
