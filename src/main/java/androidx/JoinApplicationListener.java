/*
 * Reuses the launch listener unchanged, so a failed join ends the session with the same status
 * code.
 */
package androidx;

/** The connection controller's listener for a join (internal in cast-framework), which fares as a launch's. */
public class JoinApplicationListener extends LaunchApplicationListener {
    public JoinApplicationListener(CastConnectionControllerStub controller) {
        super(controller);
    }
}
