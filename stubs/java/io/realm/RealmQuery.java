// Stand-in for Realm Java's io.realm.RealmQuery: Realm's native library cannot load on a JVM. Only
// findFirst is offered, the one query the app runs.
package io.realm;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * The first stored object of the class (in insertion order), or null when there is none. The
     * object is then managed by the Realm that queried it, as a fetched Realm object is.
     */
    public E findFirst() {
        realm.checkOpen();
        java.util.Iterator<RealmObject> it = realm.table(clazz).values().iterator();
        if (!it.hasNext()) {
            return null;
        }
        RealmObject found = it.next();
        found.managedBy = realm;
        return clazz.cast(found);
    }
}
