/*
 * Fills RegisterActivity.countries with CountryData beans parsed from the "list" entry of the
 * response.
 */
package net.oblevel.lein.ui;

import android.content.Context;

import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class RegisterCountryCallback extends RequestCallback {

  final RegisterActivity activity;

  RegisterCountryCallback(RegisterActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override protected void onRequestSuccess(final String method, final Object data) {
    final String json = (String) data;
    super.onRequestSuccess(method, json);
    JsonBeanParser<CountryData> jsonBeanParser =
        new JsonBeanParser<>(CountryData.class);
    // The whole field is replaced on each success rather than appended to, so a repeated request
    // leaves a single copy of the list.
    activity.countries = jsonBeanParser.parseBeanList(json, "list");
  }
}
