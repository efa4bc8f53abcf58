// Stand-in for Realm's io.realm.RealmResults: a query's matches; clear() removes them from the store.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults() {
    }

    @Override
    public void clear() {
        Realm.objects.removeAll(this);
        super.clear();
    }
}
