/*
 * List marked RandomAccess that can produce a list with a given capacity.
 */
package androidx;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList withCapacity(int capacity);
}
