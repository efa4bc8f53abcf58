package com.facebook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Test stand-in for Facebook's Graph servers, which the tests can't reach: takes the tasks the
 * SDK handed its executor (FacebookSdk.setExecutor), finds the Graph requests each carries and
 * delivers to their callbacks, as the SDK does, a response with the body given for the request's
 * path ("me", "1001/picture"). Requests the callbacks make meanwhile are answered in turn.
 */
public final class GraphAnswers {
    public static void answer(List<Runnable> kept, Map<String, JSONObject> bodies) throws ReflectiveOperationException {
        while (!kept.isEmpty()) {
            Runnable task = kept.remove(0);
            // The executor gets the AsyncTask's FutureTask, an inner class holding its task.
            for (Field field : task.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(task) instanceof GraphRequestAsyncTask) {
                    GraphRequestBatch batch = ((GraphRequestAsyncTask) field.get(task)).getRequests();
                    List<GraphResponse> responses = new ArrayList<>();
                    for (GraphRequest request : batch) {
                        JSONObject body = bodies.get(request.getGraphPath().replaceFirst("^/", ""));
                        responses.add(new GraphResponse(request, null, String.valueOf(body), body));
                    }
                    GraphRequest.runCallbacks(batch, responses);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
