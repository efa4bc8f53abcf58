/*
 * Compresses everything written into it with a java.util.zip.Deflater and pushes the compressed
 * bytes into a buffered downstream sink. write feeds the deflater one source segment at a time and
 * drains its output after each one. flush drains in sync-flush mode and then flushes downstream.
 * close finishes the stream, frees the deflater and closes downstream once, rethrowing the first
 * failure.
 */
package okio;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class k implements Sink {
    private final BufferedSink a;
    private final Deflater b;
    private boolean c;

    public k(Sink sink, Deflater deflater) {
        // Plain sinks are wrapped in Okio.buffer so the drain loop can write straight into the
        // buffered sink's segments.
        this(Okio.buffer(sink), deflater);
    }

    private k(BufferedSink sink, Deflater deflater) {
        if (sink == null) {
            throw new IllegalArgumentException("source == null");
        } else if (deflater == null) {
            throw new IllegalArgumentException("inflater == null");
        } else {
            this.a = sink;
            this.b = deflater;
        }
    }

    public void write(Buffer source, long byteCount) throws IOException {
        Util.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            Segment toDeflate = source.head;
            // Each pass covers at most the readable part of the head segment: byteCount 3000 with
            // 2048 readable bytes deflates 2048, pops that segment, then deflates 952 from the
            // next.
            int deflateLimit = (int) Math.min(byteCount, (long) (toDeflate.limit - toDeflate.pos));
            this.b.setInput(toDeflate.data, toDeflate.pos, deflateLimit);
            // Output is drained before the segment is advanced or recycled, since setInput keeps a
            // reference to the segment's array.
            a(false);
            source.size -= (long) deflateLimit;
            toDeflate.pos += deflateLimit;
            if (toDeflate.pos == toDeflate.limit) {
                source.head = toDeflate.pop();
                SegmentPool.recycle(toDeflate);
            }
            byteCount -= (long) deflateLimit;
        }
    }

    @IgnoreJRERequirement
    private void a(boolean syncFlush) throws IOException {
        Buffer buffer = this.a.buffer();
        while (true) {
            // Output fills the free space of the tail segment, up to the 2048-byte segment size
            // used here.
            Segment s = buffer.writableSegment(1);
            // mode 2 is Deflater.SYNC_FLUSH
            int i = syncFlush ? this.b.deflate(s.data, s.limit, 2048 - s.limit, 2) : this.b.deflate(s.data, s.limit, 2048 - s.limit);
            if (i > 0) {
                s.limit += i;
                buffer.size += (long) i;
                this.a.t();
            } else if (this.b.needsInput()) {
                // A tail segment that received no bytes is popped and recycled so the buffer holds
                // no empty segment.
                if (s.pos == s.limit) {
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    public void flush() throws IOException {
        // Sync-flush makes the deflater emit all data written so far before downstream is flushed.
        a(true);
        this.a.flush();
    }

    public void close() throws IOException {
        if (!this.c) {
            Throwable thrown = null;
            // All three cleanup steps run even if an earlier one threw, and only the first
            // throwable is kept.
            try {
                this.b.finish();
                a(false);
            } catch (Throwable th) {
                thrown = th;
            }
            try {
                this.b.end();
            } catch (Throwable th2) {
                if (thrown == null) {
                    thrown = th2;
                }
            }
            try {
                this.a.close();
            } catch (Throwable th3) {
                if (thrown == null) {
                    thrown = th3;
                }
            }
            // c is set before rethrowing, so any later close, even after a failed one, does
            // nothing.
            this.c = true;
            if (thrown != null) {
                Util.sneakyRethrow(thrown);
            }
        }
    }

    public Timeout timeout() {
        return this.a.timeout();
    }

    public String toString() {
        return "DeflaterSink(" + this.a + ")";
    }
}
