/*
 * Wraps a row with one ImageView, bound by ButterKnife in the constructor so it is usable as soon
 * as the holder exists.
 */
package net.oblevel.lein.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.R;

public class ImageHolderView extends BaseViewHolder {
    
    @InjectView(R.id.imageView)
    ImageView imageView;

    public ImageHolderView(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

}
