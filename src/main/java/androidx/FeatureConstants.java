/*
 * Declares one Play services Feature, additional_video_csi at version 1, and an array holding only
 * it.
 */
package androidx;

import com.google.android.gms.common.Feature;

public abstract class FeatureConstants {
  public static final Feature ADDITIONAL_VIDEO_CSI =
      new Feature("additional_video_csi", 1);

  public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI};
}
