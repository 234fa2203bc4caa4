/*
 * Holds a view, its zh4 controller, a gs4 executor and a j96 config. a(Set) builds an sx4 only
 * from the event types it is given.
 */
package androidx;

import android.view.View;

import java.util.Set;

public class AdViewModule {

    public final View view;
    public final zh4 controller;
    public final gs4 executor;
    public final j96 config;

    public AdViewModule(View view, zh4 controller, gs4 executor, j96 config) {
        this.view = view;
        this.controller = controller;
        this.executor = executor;
        this.config = config;
    }


    /**
     * Returns a new sx4 over the given event types on every call.
     */
    public sx4 a(Set eventTypes) {
        return new sx4(eventTypes);
    }


}
