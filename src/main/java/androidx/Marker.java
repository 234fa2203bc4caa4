/*
 * Empty interface: implementing it only adds a type.
 */
package androidx;

public interface Marker {
}
