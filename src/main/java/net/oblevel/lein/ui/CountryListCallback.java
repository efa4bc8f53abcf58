/*
 * Turns the country list reply into a sectioned list for ChooseCountryActivity. A header row is
 * added whenever the first character of a country name changes. Every row records the position of
 * its section's header, and the rows are shown through CountryListAdapter on a superslim
 * LayoutManager. Row taps go to CountrySelectListener, which reads back the same activity list.
 */
package net.oblevel.lein.ui;

import android.content.Context;
import android.text.TextUtils;

import com.tonicartos.superslim.LayoutManager;

import java.util.List;

import net.oblevel.lein.adapter.CountryListAdapter;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.requestutil.JsonBeanParser;
import net.oblevel.lein.util.requestutil.RequestCallback;

final class CountryListCallback extends RequestCallback {
    final ChooseCountryActivity activity;

    CountryListCallback(ChooseCountryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    protected final void onRequestSuccess(String tag, Object response) {
        super.onRequestSuccess(tag, (String) response);
        JsonBeanParser<CountryData> parser = new JsonBeanParser(CountryData.class);
        List<CountryData> countrys = parser.parseBeanList((String) response, "list");
        // Because section starts empty, the first country always gets a header: its one-character
        // initial can never equal the empty starting value.
        String section = "";
        int pos = 0;
        int headPos = 0;
        // A header item is inserted before the first country of each initial letter
        for (int i = 0; i < countrys.size(); i++) {
            CountryData country = countrys.get(i);
            String initial = country.getName().substring(0, 1);
            if (!TextUtils.equals(section, initial)) {
                // i + headPos is the country's index plus the number of headers already added,
                // which is where the new header lands. For example, with an empty activity list,
                // Aland, Brazil and Chad give headers at 0, 2 and 4 and countries at 1, 3 and 5.
                pos = i + headPos;
                section = initial;
                headPos++;
                CountryData header = new CountryData();
                header.setIsHeader(true);
                header.setName(section);
                header.setSectionFirstPosition(pos);
                this.activity.countries.add(header);
            }
            country.setIsHeader(false);
            country.setSectionFirstPosition(pos);
            this.activity.countries.add(country);
        }
        CountryListAdapter adapter = new CountryListAdapter(this.activity, this.activity.countries);
        this.activity.countryList.setLayoutManager(new LayoutManager(this.activity));
        this.activity.countryList.setAdapter(adapter);
        adapter.setOnCountryClickListener(new CountrySelectListener(this));
    }
}
