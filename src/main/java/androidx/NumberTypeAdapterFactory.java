package androidx;

/** Returns the number adapter when the requested type is Number, otherwise null. */
public class NumberTypeAdapterFactory implements TypeAdapterFactory {

  public final NumberTypeAdapter delegate;

  public NumberTypeAdapterFactory(NumberTypeAdapter delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S> TypeAdapterBase<S> create(JsonContext gson, TypeDescriptor<S> type) {
    return type.rawType == Number.class ? (TypeAdapterBase<S>) delegate : null;
  }
}
