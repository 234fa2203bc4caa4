package androidx;

/** The same FragmentActivity as HostActivity, under the name its configuration listener uses. */
public class ActivityHost extends HostActivity {
}
