/*
 * Holds a single LineGridView for an entrance row, looked up by ButterKnife when the holder is
 * built; this class does not fill the grid.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;
import net.oblevel.lein.view.LineGridView;

public class MainEntranceViewHolder extends BaseViewHolder {

    @InjectView(R.id.gridview)
    LineGridView gridView;

    public MainEntranceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
