package androidx;

import androidx.fragment.app.Fragment;

/** A fragment of a HostFragmentManager. */
public class HostedFragment extends Fragment {
}
