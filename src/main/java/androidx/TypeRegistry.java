/*
 * Declares lookup of message info by class and a support check.
 */
package androidx;

public interface TypeRegistry {
    MessageInfo lookup(Class<?> type);

    boolean supports(Class<?> type);
}
