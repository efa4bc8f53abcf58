package net.oblevel.lein.ui;

import android.content.Intent;

import net.oblevel.lein.adapter.CountryItemCallback;
import net.oblevel.lein.bean.CountryData;

final class CountrySelectListener implements CountryItemCallback {
    final CountryListCallback outer;

    CountrySelectListener(CountryListCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onCountryClick(int pos) {
        CountryData country = (CountryData) this.outer.activity.countries.get(pos);
        Intent data = new Intent();
        data.putExtra("country", country);
        // -1 is Activity.RESULT_OK. pos indexes the list including headers.
        this.outer.activity.setResult(-1, data);
        this.outer.activity.finish();
    }
}
