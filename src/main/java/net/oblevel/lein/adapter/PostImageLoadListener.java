/*
 * Watches Glide loads of locally cached table images in the feed. When loading the file fails, the
 * row's FullTable is serialized to JSON and handed to PokerService to be drawn again. A successful
 * load needs no further action.
 */
package net.oblevel.lein.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.io.File;

import net.oblevel.lein.service.PokerService;

/**
 * Holds the bound position so that onException can serialize the same table and ask PokerService to draw
 * it again. Rows without a table object are skipped.
 */
final class PostImageLoadListener implements RequestListener<File, GlideDrawable> {
    final MainAdapter adapter;
    final int position;

    PostImageLoadListener( MainAdapter adapter , int position ) {

        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {

        // Serialization happens only after the table check below, so rows without table data are
        // skipped silently.
        Gson gson = new Gson();
        //没有table对象时不能用来画图
        if (adapter.tables.get(position - adapter.headerOffset - adapter.postOffset).getTable() != null) {
            String tableString = gson.toJson(adapter.tables.get(position - adapter.headerOffset - adapter.postOffset));
            PokerService.startDrawTable(adapter.context, tableString, adapter.screenWidth);
        }
        // Returning false lets Glide go on with its normal failure handling for the target after
        // this callback.
        return false;
    }

    @Override
    public final boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target,
            boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false leaves Glide to set the loaded drawable on the target as usual.
        return false;
    }
}
