/*
 * Callback with a setup step and a start step that receives target, input and output.
 */
package androidx;

public interface SessionCallback {
    void onSetup(SessionSetup setup);

    void onStart(SessionTarget target, SessionInput input, SessionOutput output);
}
