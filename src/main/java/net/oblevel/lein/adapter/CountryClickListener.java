/*
 * Click handler for a country row. It forwards the bind-time position to the adapter's
 * CountryItemCallback.
 */
package net.oblevel.lein.adapter;

import android.view.View;

final class CountryClickListener implements View.OnClickListener {
    final CountryListAdapter adapter;
    final int position;

    CountryClickListener(CountryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // Clicks are ignored if no callback has been set.
        if (null != adapter.countryClickListener) {
            adapter.countryClickListener.onCountryClick(position);
        }
    }
}
