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
        io.realm.d realm = io.realm.d.a(adapter.context);
        io.realm.n results = realm.b(RealmUploadData.class).a();
        realm.a();
        results.clear();
        realm.b();
        realm.close();
        adapter.postFailed = false;
        adapter.postShowing = false;
        adapter.postOffset = 0;
        adapter.notifyItemRemoved(0);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
