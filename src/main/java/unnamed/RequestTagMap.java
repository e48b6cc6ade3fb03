/*
 * Wraps an ArrayMap of tags. EMPTY is one shared instance built over a fresh empty map, and
 * toString always returns a fixed string.
 */
package unnamed;

import android.util.ArrayMap;

public class RequestTagMap {
    public static final RequestTagMap EMPTY = new RequestTagMap(new ArrayMap());
    public final ArrayMap tags;

    public RequestTagMap(ArrayMap tags) {
        this.tags = tags;
    }

    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
