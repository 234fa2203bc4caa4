/*
 * An abstract base type with no members, usable only through subclasses.
 */
package androidx;

public abstract class EmptyBase {}
