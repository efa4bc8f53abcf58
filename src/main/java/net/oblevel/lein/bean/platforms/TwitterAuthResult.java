/*
 * Pairs a TwitterAuthData value with a Retrofit Response object; both start null and are only
 * stored and returned, with no check that they match.
 */
package net.oblevel.lein.bean.platforms;

import retrofit.client.Response;

public class TwitterAuthResult {
    private TwitterAuthData data;
    private Response response;

    public TwitterAuthData getData() {
        return data;
    }

    public Response getResponse() {
        return response;
    }

    public void setData(TwitterAuthData data) {
        this.data = data;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
