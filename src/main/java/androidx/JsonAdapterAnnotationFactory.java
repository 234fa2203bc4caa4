/*
 * Gson factory that applies a @JsonAdapter annotation found on the raw type being handled. create
 * returns null for types without the annotation, which lets Gson move on to its other factories.
 * Otherwise createAdapter builds the class named in the annotation through the
 * ConstructorConstructor. The instance is then used directly as a TypeAdapter, or asked for one if
 * it is a TypeAdapterFactory.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        TypeAdapter<?> adapter = createAdapter(this.constructorConstructor, gson, type, annotation);
        return (TypeAdapter<T>) adapter;
    }

    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        // The annotation's class is instantiated again on each call, so no adapter instance is
        // cached here.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            // Any other instance type fails with IllegalArgumentException, naming both the
            // instance's class and the target type.
            throw new IllegalArgumentException(new StringBuilder("Invalid attempt to bind an instance of ")
                    .append(instance.getClass().getName()).append(" as a @JsonAdapter for ").append(type.toString())
                    .append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.")
                    .toString());
        }
        // A null result from a factory is passed back unchanged; otherwise, when the annotation's
        // nullSafe is set, the adapter is wrapped so nulls are written and read without reaching
        // it.
        return (typeAdapter == null || !annotation.nullSafe()) ? typeAdapter : typeAdapter.nullSafe();
    }
}
