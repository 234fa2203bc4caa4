/*
 * Each property carries an id, a value type and two API levels. Reading, writing and the change
 * test are left to subclasses.
 */
package androidx;

import android.view.View;

/**
 * core's ViewCompat.AccessibilityViewProperty (package-private there): a view property that the
 * framework holds from frameworkMinApi on (frameworkGet reads it, frameworkSet writes it); shouldUpdate tells whether a new value
 * differs from the old.
 */
public abstract class AccessibilityViewProperty {
    public final int id;
    public final Class type;
    public final int frameworkMinApi;
    public final int appMinApi;

    public AccessibilityViewProperty(int id, Class type, int frameworkMinApi, int appMinApi) {
        this.id = id;
        this.type = type;
        this.frameworkMinApi = frameworkMinApi;
        this.appMinApi = appMinApi;
    }

    public abstract Object frameworkGet(View view);

    public abstract void frameworkSet(View view, Object value);

    /**
     * Subclasses decide what counts as a change, and nothing in this class calls it.
     */
    public abstract boolean shouldUpdate(Object value1, Object value2);
}
