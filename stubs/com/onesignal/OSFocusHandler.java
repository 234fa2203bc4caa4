// Stand-in: OneSignal internal.
package com.onesignal;

/** Holds the stop state that the focus handler's stop work sets. */
public class OSFocusHandler {
    public static boolean a;
}
