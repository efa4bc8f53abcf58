package net.oblevel.lein.util;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

/**
 * Receives the result of the status update in ShareHelper.sharePostWithExtra. Both overrides are
 * empty, so nothing follows the outcome.
 */
final class TwitterShareCallback extends Callback<Tweet> {
    @Override
    public final void success(Result<Tweet> tweetResult) {
    }

    @Override
    public final void failure(TwitterException exception) {
    }
}
