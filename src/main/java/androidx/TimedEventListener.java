/*
 * onTime takes only a time; onEvent adds an int type and a payload.
 */
package androidx;

/**
 * Receives a time, or a time with an event type and a payload.
 */
public interface TimedEventListener {
    void onTime(long time);

    void onEvent(long time, int type, Object payload);
}
