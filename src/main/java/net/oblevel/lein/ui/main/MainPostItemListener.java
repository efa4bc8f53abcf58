/*
 * Routes taps on a post card in MainNewFragment, by adapter position into posts. The card and the
 * reply button open PostDetailActivity, and the reply button also adds isReplyPost true. The
 * avatar opens PersonalInformationActivity with the author's details as extras, and the like
 * button goes to the fragment's toggleGood. Each method uses getActivity(), so the fragment must
 * still be attached.
 */
package net.oblevel.lein.ui.main;

import android.content.Intent;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.adapter.MainItemActionListener;
import net.oblevel.lein.bean.FullTable;
import net.oblevel.lein.event.NameHolder;
import net.oblevel.lein.ui.PersonalInformationActivity;
import net.oblevel.lein.ui.PostDetailActivity;

final class MainPostItemListener implements MainItemActionListener {
    final MainNewFragment fragment;

    MainPostItemListener(MainNewFragment mainnewfragment) {
        this.fragment = mainnewfragment;
    }

    @Override
    public final void onCardClick(int i) {
        String fullTableJson = new Gson().toJson(this.fragment.posts.get(i), FullTable.class);
        Intent intent = new Intent(this.fragment.getActivity(), PostDetailActivity.class);
        // The post goes over as Gson JSON in a sticky event, posted before startActivity so the
        // event is already held when the detail screen subscribes.
        EventBus.getDefault().postSticky(new NameHolder(fullTableJson));
        this.fragment.getActivity().startActivity(intent);
    }

    @Override
    public final void onProfileClick(int i) {
        FullTable t = this.fragment.posts.get(i);
        Intent intent = new Intent(this.fragment.getActivity(), PersonalInformationActivity.class);
        intent.putExtra("uid", t.getUid());
        intent.putExtra("name", t.getAccount());
        intent.putExtra("country", t.getCountry());
        intent.putExtra("avatar", t.getHead());
        this.fragment.getActivity().startActivity(intent);
    }

    @Override
    public final void onGoodClick(int i) {
        this.fragment.toggleGood(i);
    }

    @Override
    public final void onReplyClick(int i) {
        String fullTableJson = new Gson().toJson(this.fragment.posts.get(i), FullTable.class);
        Intent intent = new Intent(this.fragment.getActivity(), PostDetailActivity.class);
        intent.putExtra("isReplyPost", true);
        EventBus.getDefault().postSticky(new NameHolder(fullTableJson));
        this.fragment.getActivity().startActivity(intent);
    }
}
