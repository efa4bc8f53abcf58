/*
 * Handles the cancel tap on the post bar. It deletes every stored RealmUploadData record in one
 * Realm transaction, then resets the adapter's post-bar state and tells the RecyclerView that row
 * 0 is gone.
 */
package net.oblevel.lein.adapter;

import android.view.View;

import net.oblevel.lein.bean.Realm.RealmUploadData;

final class ClearUploadsClickListener implements View.OnClickListener {
    final MainAdapter adapter;

    ClearUploadsClickListener( MainAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View view) {
        io.realm.Realm realm = io.realm.Realm.getInstance(adapter.context);
        io.realm.RealmResults<RealmUploadData> results = realm.where(RealmUploadData.class).findAll();
        realm.beginTransaction();
        results.clear();
        realm.commitTransaction();
        realm.close();
        adapter.postFailed = false;
        adapter.postShowing = false;
        // Setting postOffset back to 0 before notifying makes getItemCount and the tables index
        // mapping stop reserving a row for the post bar.
        adapter.postOffset = 0;
        adapter.notifyItemRemoved(0);
        // Removing row 0 shifts every row up, and each row's click listeners captured its old
        // position when it was bound. Rebinding the whole range gives them the new positions.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
