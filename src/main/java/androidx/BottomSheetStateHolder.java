/*
 * Pairs a bottom sheet behavior with an expanded flag; both are set once in the constructor.
 */
package androidx;

public class BottomSheetStateHolder implements BottomSheetInsetsState {
    
    public final BottomSheetBehavior behavior;
    
    public final boolean expanded;

    public BottomSheetStateHolder(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
