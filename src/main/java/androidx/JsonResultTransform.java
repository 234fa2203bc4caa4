/*
 * Handles a JSON reply. It first pushes bf3.n(seed) onto the front of the source's queue, then
 * returns bf3.n applied to the nested array when "success" is true. Otherwise it throws zzbso.
 */
package androidx;

import com.google.android.gms.internal.ads.zzbso;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultTransform implements jn6 {
    public final eb5 seed;
    public final iq5 source;

    public JsonResultTransform(iq5 source, eb5 seed) {
        this.source = source;
        this.seed = seed;
    }

    @Override
    public final yn6 a(Object input) throws zzbso, JSONException {
        iq5 source = this.source;
        eb5 seed = this.seed;
        JSONObject json = (JSONObject) input;
        pa6 queue = source.a_4;
        yn6 future = bf3.n(seed);
        // Locks the queue object itself, so other code touching queue.a must hold the same lock.
        synchronized (queue) {
            // The push happens before the success check, so a failed reply still leaves an entry
            // in the queue.
            queue.a.addFirst(future);
        }
        if (json.optBoolean("success")) {
            // getJSONObject and getJSONArray throw JSONException when the key is missing or has
            // another type.
            return bf3.n(json.getJSONObject("json").getJSONArray(""));
        }
        throw new zzbso("process json failed");
    }
}
