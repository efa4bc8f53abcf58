package net.oblevel.lein.util.requestutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.bean.CountryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LeinServer;

/** The country list (a=country) through ApiRequest, the lein.server setting and the server. */
@RunWith(RobolectricTestRunner.class)
public class CountryRequestTest {
  @Test public void countryListArrivesSortedByName() throws Exception {
    String server = LeinServer.start();
    System.setProperty("lein.server", server);
    Context context = RuntimeEnvironment.getApplication();
    final List<CountryData> countries = new ArrayList<>();
    Map<String, Object> params = new HashMap<>();
    params.put("a", "country");
    ApiRequest.addToQueue(context, new ApiRequest(true, "api/user.php",
        new RequestCallback<String>(context) {
          @Override protected void onSuccess(String url, String json) {
            countries.addAll(new JsonBeanParser<CountryData>(CountryData.class)
                .parseBeanList(json, "list"));
          }
        }).setParams(params), "test");
    for (int i = 0; i < 2000 && countries.isEmpty(); i++) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    CountryData france = null;
    for (int i = 0; i < countries.size(); i++) {
      if (i > 0) {
        assertTrue(countries.get(i - 1).getName().compareTo(countries.get(i).getName()) <= 0);
      }
      if ("FR".equals(countries.get(i).getCode())) {
        france = countries.get(i);
      }
    }
    assertEquals("France", france.getName());
    assertEquals(server + "img/FR.png", france.getUrl());
  }
}
