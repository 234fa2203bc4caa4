package androidx;

public class SingleTypeAdapterFactory implements AdapterFactory {
    public final Class type;
    public final TypeAdapterBase adapter;

    public SingleTypeAdapterFactory(Class cls, TypeAdapterBase typeAdapter) {
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override // androidx.AdapterFactory
    public <T> TypeAdapterBase<T> create(JsonContext context, TypeDescriptor<T> descriptor) {
        if (descriptor.rawType == this.type) {
            return this.adapter;
        }
        return null;
    }

    public String toString() {
        StringBuilder builder = StringHelper.startBuilder("Factory[type=");
        builder.append(this.type.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
