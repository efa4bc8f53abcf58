/*
 * Opens PersonalInformationActivity for a tapped user in the search results, passing uid, name,
 * country and avatar extras taken from the user at that position.
 */
package net.oblevel.lein.ui;

import android.content.Intent;

import net.oblevel.lein.adapter.UserItemActionListener;

final class SearchUserItemCallback implements UserItemActionListener {

  final SearchUserFragment fragment;

  SearchUserItemCallback(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPrimaryClick(int position) {
    Intent intent = new Intent(fragment.getActivity(), PersonalInformationActivity.class);
    intent.putExtra("uid", fragment.users.get(position).getUid());
    intent.putExtra("name", fragment.users.get(position).getAccount());
    intent.putExtra("country", fragment.users.get(position).getCountry());
    intent.putExtra("avatar", fragment.users.get(position).getHead());
    fragment.getActivity().startActivity(intent);
  }

  /**
   * The secondary action does nothing for search results.
   */
  @Override public void onSecondaryClick(int position) {
  }
}
