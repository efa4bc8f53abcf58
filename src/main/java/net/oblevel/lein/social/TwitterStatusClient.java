package net.oblevel.lein.social;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Twitter API client that exposes {@link ObleVelStatusesService}.
 */
public final class TwitterStatusClient extends TwitterApiClient {

    /**
     * The session is handed to TwitterApiClient unchanged.
     */
    public TwitterStatusClient(TwitterSession session) {
        super(session);
    }

    /**
     * @return the status service associated with the current session.
     */
    public final ObleVelStatusesService getStatusesService() {
        // Requests from this service are sent under the constructor's session.
        return getService(ObleVelStatusesService.class);
    }
}
