/*
 * Glide target for a home feed table preview. On success it puts the bitmap into the row's preview
 * view. On failure it serialises the post at the captured position to JSON and asks PokerService
 * to draw it at the adapter's width. That is the same fallback HomeTableAdapter uses when no
 * cached image exists.
 */
package net.oblevel.lein.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;

import net.oblevel.lein.service.PokerService;

final class PreviewLoadTarget extends SimpleTarget<Bitmap> {

    final MainNewTableItemViewHolder holder;
    final int position;
    final HomeTableAdapter adapter;

    PreviewLoadTarget(HomeTableAdapter adapter, MainNewTableItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);

        Gson gson = new Gson();
        // The list is read when the failure happens, so the post sent for drawing is whatever the
        // adapter's list holds at that position at that moment.
        if (adapter.tables.get(position) != null) {
            String s = gson.toJson(adapter.tables.get(position));
            PokerService.startDrawTable(adapter.context, s, adapter.width);
        }
    }

    @Override
    public final void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        (holder).mMainPreview.setImageBitmap(bitmap);
    }
}
