/*
 * A single static Object slot, shared across the process and null until set.
 */
package androidx;

/** emoji2's EmojiCompat singleton holder, which the delete handler reads before it starts. */
public class EmojiState {
    public static Object instance;
}
