package androidx;

import android.view.View;

import java.util.Set;

public class oq4 {

    public final View a;
    public final zh4 a_2;
    public final gs4 a_3;
    public final j96 a_4;

    public oq4(View view, zh4 controller, gs4 executor, j96 config) {
        this.a = view;
        this.a_2 = controller;
        this.a_3 = executor;
        this.a_4 = config;
    }


    /**
     * Returns a new sx4 over the given event types on every call.
     */
    public sx4 a(Set eventTypes) {
        return new sx4(eventTypes);
    }


}
