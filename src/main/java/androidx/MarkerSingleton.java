/*
 * Empty Marker implementation exposed through one shared static instance.
 */
package androidx;

public final class MarkerSingleton implements Marker {
  public static final Marker instance = new MarkerSingleton();
}
