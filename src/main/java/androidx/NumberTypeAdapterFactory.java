/*
 * Gson factory that hands out the given number adapter only for the exact Number type.
 */
package androidx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.reflect.TypeToken;

/** Returns the number adapter when the requested type is Number, otherwise null. */
public class NumberTypeAdapterFactory implements TypeAdapterFactory {

  public final NumberTypeAdapter delegate;

  public NumberTypeAdapterFactory(NumberTypeAdapter delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S> TypeAdapter<S> create(Gson gson, TypeToken<S> type) {
    // The raw type is compared by identity, so Integer, Double and other subclasses get null,
    // which makes Gson move on to its next factory.
    return type.getRawType() == Number.class ? (TypeAdapter<S>) delegate : null;
  }
}
