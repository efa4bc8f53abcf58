/*
 * Adapts an InputStream to a Source, reading straight into the tail segment of the destination
 * Buffer and checking the Timeout before each blocking read.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;

final class s implements Source {
    final Timeout a;
    final InputStream b;

    s(Timeout timeout, InputStream inputStream) {
        this.a = timeout;
        this.b = inputStream;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        // Negative counts are rejected, and zero returns at once without touching the stream or
        // the timeout.
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (byteCount == 0) {
            return 0;
        } else {
            this.a.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // At most one segment's free space is filled per call: with tail.limit 2000 and
            // byteCount 100 the read asks for 48 bytes.
            int i = this.b.read(tail.data, tail.limit, (int) Math.min(byteCount, (long) (2048 - tail.limit)));
            // End of stream returns -1 and leaves the buffer size unchanged.
            if (i == -1) {
                return -1;
            }
            tail.limit += i;
            sink.size += (long) i;
            return (long) i;
        }
    }

    public void close() throws IOException {
        this.b.close();
    }

    public Timeout timeout() {
        return this.a;
    }

    public String toString() {
        return "source(" + this.b + ")";
    }
}
