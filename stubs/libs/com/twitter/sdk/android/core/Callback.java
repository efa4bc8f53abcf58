// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Callback: receives a call's result or failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
