/*
 * A host that menu providers can be added to and removed from.
 */
package androidx;

/** core's MenuHost (core 1.7+). */
public interface MenuHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
