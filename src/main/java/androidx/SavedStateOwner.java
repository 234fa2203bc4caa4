package androidx;

import androidx.savedstate.SavedStateRegistryOwner;

/** savedstate's SavedStateRegistryOwner under the name the host callbacks implement. */
public interface SavedStateOwner extends SavedStateRegistryOwner {
}
