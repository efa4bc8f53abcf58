// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.TextObject: the text of a shared message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
