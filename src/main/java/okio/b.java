/*
 * Wraps a Sink so every write, flush and close runs inside an AsyncTimeout window. enter() starts
 * timing before the call is delegated, and exit reports how the call ended. On success exit(true)
 * is called. An IOException is passed to exit(e) and whatever that returns is thrown. Any
 * throwable leaving the inner block also passes through exit(false) before being rethrown.
 */
package okio;

import java.io.IOException;

final class b implements Sink {
    final AsyncTimeout b;
    final Sink a;

    b(AsyncTimeout timeout, Sink sink) {
        this.b = timeout;
        this.a = sink;
    }

    public void write(Buffer source, long byteCount) throws IOException {
        this.b.enter();
        try {
            try {
                this.a.write(source, byteCount);
            } catch (IOException e) {
                throw this.b.exit(e);
            }
        } catch (Throwable error) {
            this.b.exit(false);
            throw error;
        }
        this.b.exit(true);
    }

    public void flush() throws IOException {
        this.b.enter();
        try {
            try {
                this.a.flush();
            } catch (IOException e) {
                throw this.b.exit(e);
            }
        } catch (Throwable error) {
            this.b.exit(false);
            throw error;
        }
        this.b.exit(true);
    }

    public void close() throws IOException {
        this.b.enter();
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

    /**
     * Callers set the deadline on this AsyncTimeout, and enter() applies it to each call.
     */
    public Timeout timeout() {
        return this.b;
    }

    public String toString() {
        return "AsyncTimeout.sink(" + this.a + ")";
    }
}
