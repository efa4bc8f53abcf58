/*
 * Binds a flat list of CountryData into sections for a SuperSLM layout. Header entries become type
 * 1 index rows; the rest become type 0 rows with a flag image and a click listener. Every item's
 * layout params get the linear section manager and its section's first position, which is how the
 * layout groups rows under their header. Clicks go through CountryClickListener to the callback
 * set with setOnCountryClickListener.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonicartos.superslim.GridSLM;

import java.util.List;

import net.oblevel.lein.R;
import net.oblevel.lein.bean.CountryData;
import net.oblevel.lein.util.ImageLoadUtil;

public final class CountryListAdapter extends RecyclerView.Adapter {

    CountryItemCallback countryClickListener;
    private List<CountryData> countries;
    private Context context;

    public CountryListAdapter(Context context, List<CountryData> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void setOnCountryClickListener(CountryItemCallback listener) {
        countryClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = countries.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a header entry. onCreateViewHolder and CountryViewHolder both use this
        // value to decide which layout and views apply.
        return countries.get(position).isHeader() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CountryViewHolder itemHolder = (CountryViewHolder) holder;
        CountryData countryData = countries.get(position);
        View itemView = itemHolder.itemView;

        itemHolder.nameText.setText(countryData.getName());
        // Header rows get neither a flag nor a listener, because their holder never looked those
        // views up.
        if (!countryData.isHeader()) {
            ImageLoadUtil.loadRoundImageDefault(context, countryData.getUrl(),
                    itemHolder.flagImage);
            itemHolder.container.setOnClickListener(new CountryClickListener(this, position));
        }

        // Section settings are applied on every bind, since a recycled view may have served
        // another section.
        GridSLM.LayoutParams params = GridSLM.LayoutParams.from(itemView.getLayoutParams());
        if (countryData.isHeader()) {
            params.headerDisplay = 18;
            // The width follows the header display flags just set: an overlay header that is not
            // inline wraps its content, and any other header fills the parent.
            if (!params.isHeaderInline() && params.isHeaderOverlay()) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            params.headerEndMarginIsAuto = false;
            params.headerStartMarginIsAuto = false;
        }
        params.setSlm(com.tonicartos.superslim.LinearSLM.ID);
        // getSectionFirstPosition ties the item to its header's adapter position, and rows sharing
        // it form one section.
        params.setFirstPosition(countryData.getSectionFirstPosition());
        itemView.setLayoutParams(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 1 ? LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_index_item, parent, false) :
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_sticker_type_item, parent, false);

        return new CountryViewHolder(CountryListAdapter.this, view, viewType);
    }

}
