// Stand-in for Realm Java's io.realm.RealmList: Realm's native library cannot load on a JVM. In the
// in-memory stand-in a list simply holds its elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
