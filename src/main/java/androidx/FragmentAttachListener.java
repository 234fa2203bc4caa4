package androidx;

/** fragment's FragmentOnAttachListener, over HostFragmentManager and HostedFragment. */
public interface FragmentAttachListener {
    void onAttachFragment(HostFragmentManager manager, HostedFragment fragment);
}
