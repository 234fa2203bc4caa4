/*
 * Reflection GenericArrayType around a single component type. Equality is handed to Gson's type
 * comparison against any GenericArrayType, and the string form is the component's name followed by
 * brackets.
 */
package androidx;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = componentType;
  }

  @Override
  public Type getGenericComponentType() {
    return this.componentType;
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
  }

  @Override
  public int hashCode() {
    // Hashes only the component type, which fits equality being decided by component type.
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    return $Gson$Types.typeToString(componentType) + "[]";
  }
}
