/*
 * Opens a screen when a cell of the entrance grid header is tapped, choosing the target from the
 * tapped EntranceData's type code. Code 2 passes the entry's value as "pid" to the post detail
 * screen, and code 3 passes it as "url" to the web view. Codes 4 and 5 both open the post list
 * screen with the whole entry. Any other code does nothing.
 */
package net.oblevel.lein.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.ui.PostDetailActivity;
import net.oblevel.lein.ui.PostListActivity;
import net.oblevel.lein.ui.WebviewActivity;

final class EntranceItemClickListener implements AdapterView.OnItemClickListener {
    final MainAdapter adapter;

    EntranceItemClickListener( MainAdapter adapter) {

        this.adapter = adapter;
    }
    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

        // position is the index within the entrance grid, which lines up with adapter.entrances,
        // not the outer RecyclerView position.
        EntranceData data = adapter.entrances.get(position);
        switch (data.getType()){

            case 2:

                Intent keyIntent = new Intent(adapter.context, PostDetailActivity.class);          // 跳转到牌谱
                keyIntent.putExtra("pid", data.getValue());
                adapter.context.startActivity(keyIntent);

                break;

            case 3:

                Intent intent_web = new Intent(adapter.context, WebviewActivity.class);          // 跳转到webView
                intent_web.putExtra("url", data.getValue());
                adapter.context.startActivity(intent_web);

                break;

            case 4:
                Intent intent = new Intent(adapter.context, PostListActivity.class);
                // The list screen receives the grid index plus one, e.g. tapping the first cell
                // (position 0) sends 1.
                intent.putExtra("position", position + 1);
                intent.putExtra("entranceData", data);
                adapter.context.startActivity(intent);
                break;

            case 5:

                Intent intent_ = new Intent(adapter.context, PostListActivity.class);
                intent_.putExtra("position", position + 1);
                intent_.putExtra("entranceData", data);
                adapter.context.startActivity(intent_);
                break;
        }
    }
}
