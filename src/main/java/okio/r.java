package okio;

import java.io.IOException;
import java.io.OutputStream;

final class r implements Sink {
    final Timeout a;
    final OutputStream b;

    r(Timeout timeout, OutputStream outputStream) {
        this.a = timeout;
        this.b = outputStream;
    }

    public void write(Buffer source, long byteCount) throws IOException {
        Util.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            this.a.throwIfReached();
            Segment head = source.head;
            int toCopy = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.b.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            byteCount -= (long) toCopy;
            source.size -= (long) toCopy;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    public void flush() throws IOException {
        this.b.flush();
    }

    public void close() throws IOException {
        this.b.close();
    }

    public Timeout timeout() {
        return this.a;
    }

    public String toString() {
        return "sink(" + this.b + ")";
    }
}
