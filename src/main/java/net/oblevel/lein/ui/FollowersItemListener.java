/*
 * Handles taps on a row of FollowersFragment's user list. The primary tap opens that user's
 * PersonalInformationActivity, and the secondary tap toggles friendship or sends a signed-out user
 * to login first.
 */
package net.oblevel.lein.ui;

import android.content.Intent;
import android.text.TextUtils;

import net.oblevel.lein.util.UserPrefs;

final class FollowersItemListener implements net.oblevel.lein.adapter.UserItemActionListener {
    final FollowersFragment fragment;

    FollowersItemListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClick(int position) {
        // Position indexes fragment.userList, so it must match the adapter's current rows.
        Intent i = new Intent(fragment.getActivity(), PersonalInformationActivity.class);
        i.putExtra("uid", fragment.userList.get(position).getUid());
        i.putExtra("name", fragment.userList.get(position).getAccount());
        i.putExtra("country", fragment.userList.get(position).getCountry());
        i.putExtra("avatar", fragment.userList.get(position).getHead());
        fragment.getActivity().startActivity(i);
    }

    @Override
    public final void onSecondaryClick(int position) {
        // An empty stored uid means no one is signed in.
        if (TextUtils.isEmpty(UserPrefs.getUid())){
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.getActivity().startActivity(intent);
        }else {
            // An is_friend of 1 marks a current friend, so the tap removes them; any other value
            // adds the user.
            if (fragment.userList.get(position).getIs_friend() == 1) {
                fragment.deleteFriend(position);
            } else {
                fragment.addFriend(position);
            }
        }
    }
}
