// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.ImageObject: the image of a shared message.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] imageData;
}
