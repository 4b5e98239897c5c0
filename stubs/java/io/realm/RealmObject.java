// Stand-in for Realm Java's io.realm.RealmObject: Realm's native library cannot load on a JVM.
// An object is managed once the Realm stand-in has created or stored it; getRealm() then returns
// that Realm, and null while the object is unmanaged, as Realm does; isManaged() tells which.
package io.realm;

public abstract class RealmObject {
    transient Realm managedBy;

    public Realm getRealm() {
        return managedBy;
    }

    public boolean isManaged() {
        return managedBy != null;
    }
}
