package androidx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ExoRoundTripTest {
    @Test
    public void urlLinkFrameComesBackFromParcel() {
        UrlLinkFrame frame = new UrlLinkFrame("WXXX", "station", "http://127.0.0.1/radio");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(frame, new UrlLinkFrameCreator().createFromParcel(parcel));
    }

    @Test
    public void psshDataComesBackFromAtom() {
        PsshData data = new PsshData(UUID.randomUUID(), 0, new byte[] {1, 2, 3});
        byte[] atom = PsshAtomUtil.buildPsshAtom(data.uuid, data.data);
        PsshData back = new PsshData(PsshAtomUtil.parseUuid(atom), PsshAtomUtil.parseVersion(atom), PsshAtomUtil.parseSchemeSpecificData(atom, data.uuid));
        assertEquals(data.uuid, back.uuid);
        assertEquals(data.version, back.version);
        assertArrayEquals(data.data, back.data);
    }
}
