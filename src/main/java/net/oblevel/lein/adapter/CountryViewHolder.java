/*
 * Holds the views of one country list row. Header rows look up only the name; country rows also
 * look up the flag and the container.
 */
package net.oblevel.lein.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.oblevel.lein.R;

final class CountryViewHolder extends RecyclerView.ViewHolder {
    final CountryListAdapter adapter;
    ImageView flagImage;
    TextView nameText;
    LinearLayout container;

    public CountryViewHolder(CountryListAdapter adapter, View view, int viewType) {
        super(view);
        this.adapter = adapter;

        nameText = (TextView) view.findViewById(R.id.index_name);
        // For type 1, flagImage and container stay null, matching onBindViewHolder, which uses
        // them only for non-header rows.
        if (viewType != 1) {
            flagImage = (ImageView) view.findViewById(R.id.sticker_image);
            container = (LinearLayout) view.findViewById(R.id.item_sticker_container);
        }
    }
}
