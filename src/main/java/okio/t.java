/*
 * AsyncTimeout whose timedOut closes the socket so blocked I/O fails; close errors are logged as
 * warnings.
 */
package okio;

import java.net.Socket;
import java.util.logging.Level;

final class t extends AsyncTimeout {
    final Socket a;

    t(Socket socket) {
        this.a = socket;
    }

    protected void timedOut() {
        try {
            this.a.close();
        } catch (Exception e) {
            Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + this.a, e);
        }
    }
}
