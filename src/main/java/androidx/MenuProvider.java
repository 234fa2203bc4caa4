package androidx;

/** core's MenuProvider (core 1.7+): a source of menu items for a MenuHost. */
public interface MenuProvider {
}
