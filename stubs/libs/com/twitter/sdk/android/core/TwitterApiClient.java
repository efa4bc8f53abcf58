// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterApiClient. Its services reach no
// network: each call answers its Callback (the last argument) with a new object of the answer's type.
package com.twitter.sdk.android.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class TwitterApiClient {
    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    @SuppressWarnings("unchecked")
    protected <T> T getService(Class<T> cls) {
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            Type[] types = method.getGenericParameterTypes();
            Type answer = ((ParameterizedType) types[types.length - 1]).getActualTypeArguments()[0];
            Callback<Object> callback = (Callback<Object>) args[args.length - 1];
            if (session == null) {
                callback.failure(new TwitterException("Must have a valid session"));
            } else {
                callback.success(new Result<>(((Class<?>) answer).newInstance()));
            }
            return null;
        });
    }
}
