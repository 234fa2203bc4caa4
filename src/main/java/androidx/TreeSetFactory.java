/*
 * Gson object constructor that creates a new empty TreeSet with natural ordering on each construct
 * call; the ConstructorConstructor argument is not kept.
 */
package androidx;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetFactory implements ObjectConstructor {
    public TreeSetFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new TreeSet();
    }
}
