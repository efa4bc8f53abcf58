/*
 * Gives the FAB an oval outline spanning its current width and height, read at each getOutline
 * call; the platform uses this outline for the view's elevation shadow.
 */
package net.oblevel.lein.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class FabOutlineProvider extends ViewOutlineProvider {
    final FAB fab;

    FabOutlineProvider(FAB fab) {
        this.fab = fab;
    }

    public final void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, fab.getWidth(), fab.getHeight());
    }
}
