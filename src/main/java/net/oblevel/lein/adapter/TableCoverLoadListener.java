/*
 * Glide listener for a table cover loaded from a cached file. When the file fails to load, it asks
 * PokerService to draw the table again from the table's JSON at the adapter's item width.
 */
package net.oblevel.lein.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.google.gson.Gson;

import java.io.File;

import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.service.PokerService;

final class TableCoverLoadListener implements RequestListener<File, GlideDrawable> {
    final TableListAdapter adapter;
    final FullTable table;

    TableCoverLoadListener(TableListAdapter adapter, FullTable table) {
        this.adapter = adapter;
        this.table = table;
    }

    @Override
    public final boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }

    // the cached image could not be loaded, draw the table again
    @Override
    public final boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
        Gson gson = new Gson();
        // Only tables with table data can be redrawn. Returning false below keeps Glide's normal
        // failure handling.
        if (null != table.getTable()) {
            String tableJson = gson.toJson(table);
            PokerService.startDrawTable(adapter.context, tableJson, adapter.itemWidth);
        }

        return false;
    }
}
