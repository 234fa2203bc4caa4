/*
 * As a PrivilegedAction, it can be passed to AccessController.doPrivileged. It filters the enum
 * class's declared fields down to the enum constants and returns them as an array, in
 * getDeclaredFields order, which Java does not guarantee.
 */
package androidx;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

/** Collects an enum's constant fields, made accessible, for EnumTypeAdapter. */
public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
    public final Class<?> enumClass;

    public EnumFieldsAction(EnumTypeAdapter<?> adapter, Class<?> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public Field[] run() {
        List<Field> constants = new ArrayList<>();
        for (Field field : enumClass.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = constants.toArray(new Field[0]);
        // One bulk setAccessible call covers the whole array; it throws SecurityException if
        // access is refused.
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
