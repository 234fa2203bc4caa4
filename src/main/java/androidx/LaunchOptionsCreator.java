package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;

public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LaunchOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        CredentialsData credentialsData = null;
        String language = null;
        boolean relaunchIfRunning = false;
        boolean androidReceiverCompatible = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                relaunchIfRunning = ParcelReader.readBoolean(parcel, readInt);
            } else if (c == 3) {
                language = ParcelReader.readString(parcel, readInt);
            } else if (c == 4) {
                androidReceiverCompatible = ParcelReader.readBoolean(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                credentialsData = ParcelReader.readParcelable(parcel, readInt, CredentialsData.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(relaunchIfRunning, language, androidReceiverCompatible, credentialsData);
    }
}
