/*
 * Holds the cover image, account and content views of one table row, plus the root view the
 * adapter attaches the row click to.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.oblevel.lein.R;

final class TableViewHolder extends BaseViewHolder {

    ImageView coverImage;
    TextView accountText;
    TextView contentText;
    final TableListAdapter adapter;
    private View rootView;

    public TableViewHolder(TableListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // rootView is the view passed to super, so getItemView returns the whole row.
        rootView = view;

        coverImage = (ImageView) view.findViewById(R.id.item_table_image);
        accountText = (TextView) view.findViewById(R.id.item_table_account);
        contentText = (TextView) view.findViewById(R.id.item_table_content);
    }

    public View getItemView() {
        return rootView;
    }
}
