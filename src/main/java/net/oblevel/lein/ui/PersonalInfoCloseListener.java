/*
 * Closes the held PersonalInformationActivity by finishing it whenever the view this listener is
 * set on is clicked.
 */
package net.oblevel.lein.ui;

import android.view.View;

final class PersonalInfoCloseListener implements View.OnClickListener {
    final PersonalInformationActivity activity;

    PersonalInfoCloseListener(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
