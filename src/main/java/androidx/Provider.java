/*
 * Interface whose only member is INSTANCE, a shared DefaultProvider.
 */
package androidx;

public interface Provider {
  static final Provider INSTANCE = new DefaultProvider();
}
