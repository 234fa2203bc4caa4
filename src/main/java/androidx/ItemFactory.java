/*
 * Declares creation of an AdSignalSource from an index and a name.
 */
package androidx;

public interface ItemFactory {
    AdSignalSource create(int index, String name);
}
