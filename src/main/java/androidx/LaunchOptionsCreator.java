/*
 * Rebuilds cast LaunchOptions from a safe parcel. It reads tagged fields up to the object's end
 * offset, then assembles them with the builder.
 */
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LaunchOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CredentialsData credentialsData = null;
        String language = null;
        boolean relaunchIfRunning = false;
        boolean androidReceiverCompatible = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field number. Ids 2 to
            // 5 map to relaunch, language, receiver compatibility and credentials. Any other id is
            // skipped, so extra fields do not break reading.
            char fieldId = (char) header;
            if (fieldId == 2) {
                relaunchIfRunning = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                language = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                androidReceiverCompatible = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credentialsData = SafeParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
            }
        }
        // Throws when the read position does not land exactly on the end offset, which rejects a
        // malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The four-value constructor is package-private in the served version: build the same options.
        LaunchOptions options = new LaunchOptions.Builder().setRelaunchIfRunning(relaunchIfRunning)
                .setAndroidReceiverCompatible(androidReceiverCompatible).setCredentialsData(credentialsData).build();
        // Language is set after building, using whatever field 3 gave, or null when field 3 was
        // absent.
        options.setLanguage(language);
        return options;
    }
}
