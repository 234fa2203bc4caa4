package androidx;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapterBase {
    @Override
    public Object read(JsonTokenReader jsonReader) throws IOException {
        if (jsonReader.peekToken() == JsonToken.NULL) {
            jsonReader.readNull();
            return null;
        }
        return new StringBuilder(jsonReader.readString());
    }

    @Override
    public void write(JsonTokenWriter jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        jsonWriter.writeString(sb == null ? null : sb.toString());
    }
}
