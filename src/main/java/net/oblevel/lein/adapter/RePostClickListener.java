/*
 * Handles the post bar's retry tap. It switches the bar back to the posting text at once, then
 * starts PostService with the isRePost extra set to true.
 */
package net.oblevel.lein.adapter;

import android.content.Intent;
import android.view.View;

import net.oblevel.lein.service.PostService;

final class RePostClickListener implements View.OnClickListener {
    final MainPostViewHolder holder;
    final MainAdapter adapter;

    RePostClickListener( MainPostViewHolder holder , MainAdapter adapter) {

        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        holder.postFailLayout.setVisibility(View.GONE);
        holder.postingTextView.setVisibility(View.VISIBLE);
        Intent intent = new Intent(adapter.context, PostService.class);
        intent.putExtra("isRePost", true);
        adapter.context.startService(intent);
    }
}
