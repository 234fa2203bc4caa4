/*
 * Checks that the Cast parcel creators rebuild ImageHints and LaunchOptions from what those
 * objects write into a Parcel, and that newArray honours the requested length. roundTrip writes
 * the value, rewinds, reads it back through the given creator and recycles the parcel.
 */
package androidx;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.ImageHints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastParcelCreatorsTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Reading must start where writing began; without the rewind, createFromParcel would start
        // at the end of the written data.
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        // Recycled only after the object is built, because createFromParcel reads from the parcel.
        parcel.recycle();
        return back;
    }

    @Test
    public void imageHintsRoundTrip() {
        ImageHints back = (ImageHints) roundTrip(new ImageHints(2, 300, 200), new ImageHintsCreator());
        assertEquals(2, back.getType());
        assertEquals(300, back.getWidthInPixels());
        assertEquals(200, back.getHeightInPixels());
    }

    @Test
    public void launchOptionsRoundTrip() {
        LaunchOptions options = new LaunchOptions.Builder().setRelaunchIfRunning(true)
                .setAndroidReceiverCompatible(true)
                .setCredentialsData(new CredentialsData.Builder().setCredentials("token").setCredentialsType("android").build())
                .build();
        // The language is set after build, so the round trip also covers a field changed on an
        // already built object.
        options.setLanguage("pt-BR");
        LaunchOptions back = (LaunchOptions) roundTrip(options, new LaunchOptionsCreator());
        // Equality covers the whole object, and the two following checks pin down the language and
        // credentials explicitly.
        assertEquals(options, back);
        assertEquals("pt-BR", back.getLanguage());
        assertEquals("token", back.getCredentialsData().getCredentials());
    }

    @Test
    public void newArrayHasTheSizeAsked() {
        assertEquals(2, new ZzazqParcelCreator().newArray(2).length);
    }

}
