package androidx;

/** The connection controller's listener for a join (internal in cast-framework), which fares as a launch's. */
public class mp2 extends np2 {
    public mp2(op2 controller) {
        super(controller);
    }
}
