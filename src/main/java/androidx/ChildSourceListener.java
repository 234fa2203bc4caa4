/*
 * Reports one child's timeline to the shared kl3 owner. Entries still pending are held in a_5, and
 * when the last one is removed the timeline kept in a_2 is passed to owner.a.b.
 */
package androidx;

import com.google.android.gms.internal.ads.zzaxd;

public final class ChildSourceListener implements gl3 {
    public final int index;
    public final kl3 owner;

    public ChildSourceListener(kl3 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void b(sh3 timeline, Object manifest) {
        kl3 owner = this.owner;
        int index = this.index;
        if (owner.a_3 == null) {
            // Runs exactly once, with i = 0.
            for (int i = 0; i <= 0; i++) {
                timeline.g(i, owner.a_6);
            }
            // The first callback moves d from -1 to 1. Any state other than -1 or 1 sets a_3,
            // after which later callbacks do nothing.
            int state = owner.d;
            if (state == -1) {
                owner.d = 1;
            } else if (state != 1) {
                owner.a_3 = new zzaxd();
            }
        }
        if (owner.a_3 == null) {
            // The entry to remove is found through a_4 by this listener's index.
            owner.a_5.remove(owner.a_4[index]);
            if (index == 0) {
                // Only the timeline of index 0 is kept, and that is the one handed on below.
                owner.a_2 = timeline;
            }
            // Once a_5 is empty, owner.a.b gets the source stored for index 0.
            if (owner.a_5.isEmpty()) {
                owner.a.b(owner.a_2, null);
            }
        }
    }
}
