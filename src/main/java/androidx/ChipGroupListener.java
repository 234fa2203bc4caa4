/*
 * CheckableItemGroup listener that only keeps the ChipGroup it was built with and adds no
 * callbacks.
 */
package androidx;

import com.google.android.material.chip.ChipGroup;

public class ChipGroupListener implements CheckableItemGroup.Listener {
    public final ChipGroup chipGroup;

    public ChipGroupListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
