/*
 * Receives the adapter position of a tapped non-header country row.
 */
package net.oblevel.lein.adapter;

public interface CountryItemCallback {
    void onCountryClick(int position);
}
