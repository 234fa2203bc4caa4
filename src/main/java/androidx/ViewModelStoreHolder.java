package androidx;

import androidx.lifecycle.ViewModelStoreOwner;

/** lifecycle's ViewModelStoreOwner under the name the host callbacks implement. */
public interface ViewModelStoreHolder extends ViewModelStoreOwner {
}
