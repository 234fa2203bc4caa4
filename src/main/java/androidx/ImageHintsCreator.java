/*
 * Rebuilds ImageHints from a safe-parcel. It reads the object header to find the end position,
 * then walks field headers up to that end, keeping the type, width and height ints and skipping
 * every other field.
 */
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageHintsCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Any field missing from the parcel stays 0 in the built ImageHints.
    int type = 0;
    int widthInPixels = 0;
    int heightInPixels = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header.
      switch ((char) header) {
        case 2:
          type = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          widthInPixels = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          heightInPixels = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position from the header, and fails the read
    // otherwise.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ImageHints(type, widthInPixels, heightInPixels);
  }

  @Override
  public Object[] newArray(int size) {
    return new ImageHints[size];
  }
}
