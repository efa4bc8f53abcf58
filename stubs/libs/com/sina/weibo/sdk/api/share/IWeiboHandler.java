// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.share.IWeiboHandler: the app's code calls no
// member of its Response, so the stand-in has none.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
    }
}
