package androidx;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapterBase {
    public final Map<String, T> nameToConstant = new HashMap();
    public final Map<T, String> constantToName = new HashMap();

    // Maps each constant by its serialized name and any alternate names.
    public EnumTypeAdapter(Class<T> cls) {
        try {
            for (Field field : (Field[]) AccessController.doPrivileged(new EnumFieldsAction(this, cls))) {
                T enumR = (T) field.get(null);
                String strName = enumR.name();
                SerializedAs annotation = (SerializedAs) field.getAnnotation(SerializedAs.class);
                if (annotation != null) {
                    String strValue = annotation.value();
                    for (String str : annotation.alternate()) {
                        this.nameToConstant.put(str, enumR);
                    }
                    strName = strValue;
                }
                this.nameToConstant.put(strName, enumR);
                this.constantToName.put(enumR, strName);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object read(JsonTokenReader jsonReader) throws IOException {
        if (jsonReader.peekToken() == JsonToken.NULL) {
            jsonReader.readNull();
            return null;
        }
        return this.nameToConstant.get(jsonReader.readString());
    }

    @Override
    public void write(JsonTokenWriter jsonWriter, Object obj) throws IOException {
        Enum enumR = (Enum) obj;
        jsonWriter.writeString(enumR == null ? null : this.constantToName.get(enumR));
    }
}
