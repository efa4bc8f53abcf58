/*
 * Source counterpart of the timed sink wrapper: each read is bracketed by enter() and exit, and
 * its byte count, including -1 at end of stream, is returned only after exit(true).
 */
package okio;

import java.io.IOException;

final class c implements Source {
    final AsyncTimeout b;
    final Source a;

    c(AsyncTimeout timeout, Source source) {
        this.b = timeout;
        this.a = source;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        this.b.enter();
        long read;
        try {
            try {
                read = this.a.read(sink, byteCount);
            } catch (IOException e) {
                throw this.b.exit(e);
            }
        } catch (Throwable error) {
            this.b.exit(false);
            throw error;
        }
        this.b.exit(true);
        return read;
    }

    /**
     * close skips enter() but reports its outcome through exit(e), exit(false) or exit(true) as
     * read does.
     */
    public void close() throws IOException {
        try {
            try {
                this.a.close();
            } catch (IOException e) {
                throw this.b.exit(e);
            }
        } catch (Throwable error) {
            this.b.exit(false);
            throw error;
        }
        this.b.exit(true);
    }

    public Timeout timeout() {
        return this.b;
    }

    public String toString() {
        return "AsyncTimeout.source(" + this.a + ")";
    }
}
