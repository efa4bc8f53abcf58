package net.oblevel.lein.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

import net.oblevel.lein.Jobs;

/** What the people tests share: posts seeded on the server, a pull, a row's view. */
public final class PeopleJobs {
    private PeopleJobs() {
    }

    /** A text post by the holder of token; returns its pid. */
    public static String post(String token, String text) throws Exception {
        return Jobs.call("pp/api/note.php", "a", "addPoker", "token", token, "text", text, "type", "3")
                .getAsJsonObject("data").get("pid").getAsString();
    }

    /** A pull to refresh: the listener the screen gave the layout. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** The view id (0: the row itself) inside the row at position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : id == 0 ? row.itemView : row.itemView.findViewById(id);
    }
}
