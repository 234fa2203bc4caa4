/*
 * Gson adapter that converts enum constants to and from JSON strings. It uses the @SerializedName
 * value when present and the constant's name() otherwise. The constructor fills both maps from the
 * enum's fields, gathered through a privileged EnumFieldsAction. read looks up incoming strings
 * and write looks up outgoing names.
 */
package androidx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter {
    public final Map<String, T> nameToConstant = new HashMap();
    public final Map<T, String> constantToName = new HashMap();

    // Maps each constant by its serialized name and any alternate names.
    public EnumTypeAdapter(Class<T> cls) {
        try {
            for (Field field : AccessController.doPrivileged(new EnumFieldsAction(this, cls))) {
                T constant = (T) field.get(null);
                String name = constant.name();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    String serializedName = annotation.value();
                    // Alternate names are only used for reading; writing always uses the primary
                    // name.
                    for (String alternate : annotation.alternate()) {
                        this.nameToConstant.put(alternate, constant);
                    }
                    name = serializedName;
                }
                // If two constants claim the same name, the later put wins, because HashMap keeps
                // the last value for a key.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An unknown string gives null instead of an error.
        return this.nameToConstant.get(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Enum constant = (Enum) obj;
        // A null constant is written as JSON null.
        jsonWriter.value(constant == null ? null : this.constantToName.get(constant));
    }
}
