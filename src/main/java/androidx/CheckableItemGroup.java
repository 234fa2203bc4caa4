package androidx;

/** material's CheckableGroup, as far as ChipGroup's listener of it reaches. */
public class CheckableItemGroup {
    /** Its checked-state listener. */
    public interface Listener {
    }
}
