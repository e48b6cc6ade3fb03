/*
 * Closeable source contract that reads into an okio BufferedSource for a given byte count and
 * exposes an okio Timeout.
 */
package unnamed;

import java.io.Closeable;
import okio.BufferedSource;

public interface StreamSource extends Closeable {
    long read(BufferedSource sink, long byteCount);

    okio.Timeout timeout();
}
