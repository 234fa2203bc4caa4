// Stand-in: OneSignal internal.
package com.onesignal;

public class FCMIntentJobService {}
