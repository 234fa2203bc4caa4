package androidx;

import android.view.View;

/**
 * core's ViewCompat.AccessibilityViewProperty (package-private there): a view property that the
 * framework holds from frameworkMinApi on (b reads it, c writes it); f tells whether a new value
 * differs from the old.
 */
public abstract class mm {
    public final int id;
    public final Class type;
    public final int frameworkMinApi;
    public final int appMinApi;

    public mm(int id, Class type, int frameworkMinApi, int appMinApi) {
        this.id = id;
        this.type = type;
        this.frameworkMinApi = frameworkMinApi;
        this.appMinApi = appMinApi;
    }

    public abstract Object b(View view);

    public abstract void c(View view, Object value);

    public abstract boolean f(Object value1, Object value2);
}
