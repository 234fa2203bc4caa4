/*
 * Passes each picture-in-picture change from the consumer callback to the host fragment manager.
 * Only the inPipMode flag is forwarded.
 */
package androidx;

import androidx.core.util.Consumer;

import java.util.Objects;

public final class PipModeForwarder implements Consumer {
    public final HostFragmentManager target;

    @Override
    public final void accept(Object obj) {
        HostFragmentManager manager = this.target;
        // The unchecked cast throws ClassCastException if anything but a PipModeInfo is passed.
        PipModeInfo info = (PipModeInfo) obj;
        Objects.requireNonNull(manager);
        manager.dispatchPipModeChanged(info.inPipMode);
    }

    public PipModeForwarder(HostFragmentManager target) {
        this.target = target;
    }
}
