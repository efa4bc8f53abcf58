/*
 * Common RecyclerView.ViewHolder base that every holder in this package extends; it adds nothing
 * to its parent.
 */
package net.oblevel.lein.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
