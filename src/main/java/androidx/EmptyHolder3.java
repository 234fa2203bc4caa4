/*
 * Declares an empty class with no fields, methods or behavior.
 */
package androidx;

public class EmptyHolder3 {
}
