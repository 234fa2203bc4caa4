/*
 * Declares an empty public class in package androidx with no members.
 */
package androidx;

public class oq
{
}
