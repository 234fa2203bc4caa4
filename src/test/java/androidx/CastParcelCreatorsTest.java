package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastParcelCreatorsTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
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
        options.setLanguage("pt-BR");
        LaunchOptions back = (LaunchOptions) roundTrip(options, new LaunchOptionsCreator());
        assertEquals(options, back);
        assertEquals("pt-BR", back.getLanguage());
        assertEquals("token", back.getCredentialsData().getCredentials());
    }

    @Test
    public void imageDataTakesTheWebImageUrl() {
        Uri uri = Uri.parse("http://127.0.0.1:8089/img/radio.png");
        WebImage image = (WebImage) roundTrip(new WebImage(uri, 64, 64), WebImage.CREATOR);
        assertEquals(uri, new ImageData(image).url);
        assertNull(new ImageData(null).url);
    }
}
