/*
 * Adapter for an AdapterView that turns a list of EntranceData into rows with a picture, a title,
 * a text and an optional marker icon. The row count comes straight from the list, and getView
 * reads the entry at the given position for every field. The list must therefore still hold the
 * entries the view last counted.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.retrofit.EntranceData;
import net.oblevel.lein.util.ImageLoadUtil;

final class EntranceAdapter extends BaseAdapter {
    List<EntranceData> entrances;
    final MainEntranceViewHolder holder;
    private Context context;

    /**
     * Stores the list by reference, so changes the caller makes to it show up on the next count
     * and redraw.
     */
    public EntranceAdapter(MainEntranceViewHolder owner, List entrances, Context context) {
        super();
        holder = owner;
        this.context = context;
        this.entrances = entrances;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows instead of throwing.
        if (entrances == null) {
            return 0;
        }
        return entrances.size();
    }

    @Override
    public final Object getItem(int position) {
        // Always null; row data come from the entrances list by position instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row with no parent on each call and fills every field from the entry at
        // this position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_entrance, null, false);
        ImageView pic = (ImageView) view.findViewById(R.id.iv_pic);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView text = (TextView) view.findViewById(R.id.tv_text);
        ImageLoadUtil.loadImageNoPlaceholder(context, entrances.get(position).getPic(), pic);
        title.setText(entrances.get(position).getTitle());
        text.setText(entrances.get(position).getText());
        // entrances flagged with icon "1" get a marker drawable to the right of the title
        title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                TextUtils.equals("1", entrances.get(position).getIcon())
                ? App.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.hot) : null, null);
        return view;
    }
}
