/*
 * Feeds a RecyclerView a fixed ladder of fifteen blind pairs, built once in the constructor.
 * onCreateViewHolder inflates each row and routes its container click through a new
 * BlindClickHandler that wraps this adapter. onBindViewHolder writes each pair as text and gives
 * the last row its own background. The blinds list and listener are package-visible, so other
 * classes in the package can reach them.
 */
package net.oblevel.lein.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.model.Blind;

public final class BlindsAdapter extends RecyclerView.Adapter {
    /**
     * Row data: its size is the item count, and its last index decides which row gets the
     * last-item background.
     */
    List<Blind> blinds = new ArrayList<>();
    PositionClickListener listener;
    private Context context;

    public BlindsAdapter(Context context, PositionClickListener listener) {
        this.context = context;
        this.listener = listener;
        //默认盲注
        blinds.add(new Blind(25, 50));
        // Each pair's second value is twice its first, from 25/50 up to 5000/10000.
        blinds.add(new Blind(50, 100));
        blinds.add(new Blind(100, 200));
        blinds.add(new Blind(200, 400));
        blinds.add(new Blind(300, 600));
        blinds.add(new Blind(400, 800));
        blinds.add(new Blind(500, 1000));
        blinds.add(new Blind(600, 1200));
        blinds.add(new Blind(800, 1600));
        blinds.add(new Blind(1000, 2000));
        blinds.add(new Blind(1500, 3000));
        blinds.add(new Blind(2000, 4000));
        blinds.add(new Blind(3000, 6000));
        blinds.add(new Blind(4000, 8000));
        blinds.add(new Blind(5000, 10000));
    }

    @Override
    public final int getItemCount() {
        return blinds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlindsViewHolder vh = (BlindsViewHolder) holder;
        // Text is the first value, the localized R.string.to, then the second value, joined by two
        // spaces, e.g. "25  <to>  50"; resources come from App.getInstance(), not the stored
        // context.
        vh.mBlinds.setText(blinds.get(position).getSb()
                + "  " + App.getInstance().getResources().getString(R.string.to)
                + "  " + blinds.get(position).getBb());
        // With fifteen items only position 14 matches; both branches set a background because a
        // recycled holder would otherwise keep the last-row drawable.
        if (position == blinds.size() - 1) {
            vh.mContainer.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_last_item_stroke));
        } else {
            vh.mContainer.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_other_item_stroke));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_blind_list, parent, false);
        // Each holder gets its own handler, all wrapping this adapter.
        IndexSelectListener listener = new BlindClickHandler(this);
        return new BlindsViewHolder(rootView, listener);
    }

    class BlindsViewHolder extends BaseViewHolder implements View.OnClickListener {

        private View rootView;
        private IndexSelectListener listener;

        @InjectView(R.id.blind_item)
        TextView mBlinds;

        @InjectView(R.id.container)
        ViewGroup mContainer;

        public BlindsViewHolder(View itemView, IndexSelectListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            rootView = itemView;
            this.listener = listener;
            // Only the container listens, so onClick sees only R.id.container.
            mContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container:
                    // getAdapterPosition returns RecyclerView.NO_POSITION while a layout update is
                    // pending; the value is passed on as is.
                    listener.onIndexSelected(getAdapterPosition());
                    break;
            }
        }

    }
}
