// Stand-in for Realm's io.realm.Realm (0.x API): an in-memory object store shared by the process.
package io.realm;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {
    static final List<RealmObject> objects = new CopyOnWriteArrayList<>();
    private static final Realm instance = new Realm();

    public static Realm getInstance(Context context) {
        return instance;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.newInstance();
            objects.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    // Objects are stored as they are changed, so a transaction has nothing to apply.
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }
}
