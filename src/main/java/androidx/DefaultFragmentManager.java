package androidx;

/** fragment's FragmentManagerImpl (package-private there). */
public class DefaultFragmentManager extends HostFragmentManager {
}
