package net.oblevel.lein.util;

import com.twitter.sdk.android.core.TwitterException;

/**
 * Receives the result of the status update in shareToTwitter. Both overrides are empty, so nothing
 * follows the outcome.
 */
final class TwitterShareCallback extends com.twitter.sdk.android.core.f<com.twitter.sdk.android.core.models.f> {
    @Override
    public final void a(com.twitter.sdk.android.core.k<com.twitter.sdk.android.core.models.f> tweetResult) {
    }

    @Override
    public final void a(TwitterException exception) {
    }
}
