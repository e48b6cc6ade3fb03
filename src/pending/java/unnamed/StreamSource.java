package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(BufferedSource sink, long byteCount);

    TimeoutPolicy timeout();
}
