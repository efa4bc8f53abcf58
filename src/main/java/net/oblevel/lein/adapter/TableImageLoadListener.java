/*
 * Watches Glide's loading of a drawn-table preview file from disk. If the load fails, it finds the
 * post in the adapter's current tables at the bound position minus headerCount and, if that post
 * has a table payload, asks PokerService to draw it again at itemWidth. Both callbacks return
 * false, so Glide goes on with its own handling of the failure or the loaded image.
 */
package net.oblevel.lein.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.io.File;

import net.oblevel.lein.service.PokerService;

final class TableImageLoadListener implements RequestListener<File, GlideDrawable> {
    final MainListAdapter adapter;
    final int position;

    TableImageLoadListener(MainListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
        Gson gson = new Gson();
        // The position was captured at bind time, so the index is read against whatever list
        // tables holds when the failure is reported.
        if (this.adapter.tables.get(this.position - this.adapter.headerCount).getTable() != null) {
            PokerService.startDrawTable(this.adapter.context, gson.toJson(this.adapter.tables.get(this.position - this.adapter.headerCount)), this.adapter.itemWidth);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
