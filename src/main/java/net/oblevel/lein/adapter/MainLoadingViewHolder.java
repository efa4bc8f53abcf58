/*
 * Holds a loading row whose text is toggled by showLoading and hideLoading; only the text changes,
 * and the container stays as laid out.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;

public class MainLoadingViewHolder extends BaseViewHolder {

    @InjectView(R.id.loading_container)
    ViewGroup mContainer;

    @InjectView(R.id.loading)
    TextView loadingText;

    public MainLoadingViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }

    public final void showLoading() {
        loadingText.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden text takes no space in the row.
        loadingText.setVisibility(View.GONE);
    }

}
