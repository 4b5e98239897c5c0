// Stand-in for Realm Java's io.realm.RealmConfiguration: Realm's native library cannot load on a
// JVM. A configuration names one in-memory store of the Realm stand-in.
package io.realm;

public class RealmConfiguration {
    private final String realmFileName;

    RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }
}
