/*
 * Timeout that ignores deadline and timeout settings, returning itself, and whose throwIfReached
 * never throws.
 */
package okio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

final class ad extends Timeout {
    ad() {
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    public void throwIfReached() throws IOException {
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }
}
