/*
 * A public mutable int state and an ArrayList of StateListener, kept in insertion order.
 */
package androidx;

import java.util.ArrayList;
import java.util.List;

/** A state and the listeners told when it changes. */
public class ListenerHost {
    public int state;
    public final List<StateListener> listeners = new ArrayList<>();
}
