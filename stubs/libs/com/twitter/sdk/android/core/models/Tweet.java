// Stand-in for Twitter Kit's com.twitter.sdk.android.core.models.Tweet: a posted status.
package com.twitter.sdk.android.core.models;

public class Tweet {
}
