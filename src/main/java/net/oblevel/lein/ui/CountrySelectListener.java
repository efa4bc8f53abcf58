/*
 * Handles a tap on a row of the sectioned country list by returning that entry as the "country"
 * extra with RESULT_OK and closing ChooseCountryActivity.
 */
package net.oblevel.lein.ui;

import android.app.Activity;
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
        CountryData country = this.outer.activity.countries.get(pos);
        Intent data = new Intent();
        // Putting the object into an Intent extra requires CountryData to be Serializable or
        // Parcelable.
        data.putExtra("country", country);
        // pos indexes the list including headers.
        this.outer.activity.setResult(Activity.RESULT_OK, data);
        this.outer.activity.finish();
    }
}
