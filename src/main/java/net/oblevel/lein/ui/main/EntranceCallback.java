/*
 * Request callback that fills MainNewFragment's adapter with entrance items. The response's list
 * array is parsed into EntranceData beans and handed to setEntrances.
 */
package net.oblevel.lein.ui.main;

import android.content.Context;

import java.util.List;

import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class EntranceCallback extends RequestCallback<String> {
    final MainNewFragment fragment;

    EntranceCallback(MainNewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onSuccess(String tag, String response) {
        super.onSuccess(tag, response);
        JsonBeanParser parser = new JsonBeanParser(EntranceData.class);
        // The key "list" names the JSON array that holds the entries. The fragment's adapter must
        // already exist, which onCreateView ensures before it calls loadPage.
        List<EntranceData> entranceData = parser.parseBeanList(response, "list");
        fragment.adapter.setEntrances(entranceData);
    }
}
