/*
 * Shows an empty or error placeholder in one row. Both methods set the same image and text views,
 * each with its own drawable and string, so the last call wins.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;

public class MainNoDataViewHolder extends BaseViewHolder {
    @InjectView(R.id.no_data_container)
    ViewGroup mContainer;

    @InjectView(R.id.img_no_data)
    ImageView noDataImg;

    @InjectView(R.id.tv_no_data)
    TextView noDataText;

    public MainNoDataViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    public final void showEmpty() {
        // The picture is set as the view's background, not its image source, so it stretches to
        // the ImageView's bounds.
        noDataImg.setBackgroundResource(R.drawable.img_no_message);
        noDataText.setText(R.string.no_message);
    }

    public final void showError() {
        noDataImg.setBackgroundResource(R.drawable.img_no_network);
        noDataText.setText(R.string.no_network);
    }
}
