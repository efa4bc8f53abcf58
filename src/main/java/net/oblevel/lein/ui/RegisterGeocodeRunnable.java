/*
 * Looks up the country name for a latitude and longitude with the platform Geocoder and stores it
 * in RegisterActivity.countryName.
 */
package net.oblevel.lein.ui;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

final class RegisterGeocodeRunnable implements Runnable {

  final RegisterActivity activity;
  final double latitude;
  final double longitude;

  RegisterGeocodeRunnable(RegisterActivity activity, double latitude,
      double longitude) {
    this.activity = activity;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override public void run() {
    Geocoder gc = new Geocoder(activity, Locale.getDefault());
    try {
      // At most one result is requested. An empty list makes get(0) throw, and like any Geocoder
      // failure this is caught and printed, leaving countryName unchanged.
      List<Address> locationList = gc.getFromLocation(latitude, longitude, 1);
      Address ad = locationList.get(0);
      activity.countryName = ad.getCountryName();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
