package androidx;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapterBase<T> create(Gson gson, TypeToken<T> type) {
        JsonAdapter annotation = type.rawType.getAnnotation(JsonAdapter.class);
        // Returning null lets Gson try other factories for types without @JsonAdapter.
        if (annotation == null) {
            return null;
        }
        TypeAdapterBase<?> adapter = createAdapter(this.constructorConstructor, gson, type, annotation);
        return (TypeAdapterBase<T>) adapter;
    }

    public TypeAdapterBase<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        // The annotation's class is built through constructorConstructor, so it must be
        // constructible that way.
        Object instance = constructorConstructor.get(new TypeToken(annotation.value())).create();
        TypeAdapterBase<?> typeAdapter;
        if (instance instanceof TypeAdapterBase) {
            typeAdapter = (TypeAdapterBase) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for this type; that null is returned without wrapping.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            throw new IllegalArgumentException(StringUtil.newBuilder("Invalid attempt to bind an instance of ")
                    .append(instance.getClass().getName()).append(" as a @JsonAdapter for ").append(type.toString())
                    .append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.")
                    .toString());
        }
        // The null-safe wrapper is added only when the adapter is non-null and nullSafe() is true.
        return (typeAdapter == null || !annotation.nullSafe()) ? typeAdapter : new NullSafeAdapter(typeAdapter);
    }
}
