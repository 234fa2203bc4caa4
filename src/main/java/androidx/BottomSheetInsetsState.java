package androidx;

/** The state captured by BottomSheetBehavior's window-insets callback (BottomSheetStateHolder). */
public interface BottomSheetInsetsState {
}
