// Stand-in for Realm Java's io.realm.Realm: the served realm-android-library AAR ships only an
// Android (bionic) native library, which cannot load on a JVM or under Robolectric. This keeps the
// objects in memory, one store per configuration, each class's objects by their @PrimaryKey value.
// Stored objects are the managed objects themselves (no proxies); a transaction that throws is not
// rolled back. Only the members the app calls are here.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, RealmObject>>> STORES = new HashMap<>();
    private static final Map<String, Integer> OPEN_COUNTS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration("default.realm");
        }
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        String name = defaultConfiguration.getRealmFileName();
        OPEN_COUNTS.put(name, OPEN_COUNTS.getOrDefault(name, 0) + 1);
        // Each call builds a new instance and only counts it, whereas Realm returns a
        // reference-counted instance cached for the calling thread.
        return new Realm(defaultConfiguration);
    }

    /** Removes every object of the configuration's store; refused while instances are open. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        if (OPEN_COUNTS.getOrDefault(name, 0) > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
        }
        // Only the in-memory store is dropped; Realm deletes the realm's files on disk.
        STORES.remove(name);
        return true;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (Realm.class) {
            transaction.execute(this);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * No write transaction is required here, while Realm throws IllegalStateException when objects
     * are created or stored outside one; the same holds for copyToRealmOrUpdate.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            Field key = primaryKeyField(clazz);
            if (table(clazz).containsKey(primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            key.set(object, primaryKeyValue);
            return store(object, primaryKeyValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /** Stores the object under its @PrimaryKey value, replacing any object stored under that key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        try {
            return store(object, primaryKeyField(object.getClass()).get(object));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (closed) {
                return;
            }
            closed = true;
            String name = configuration.getRealmFileName();
            OPEN_COUNTS.put(name, Math.max(0, OPEN_COUNTS.getOrDefault(name, 0) - 1));
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        synchronized (Realm.class) {
            return STORES.computeIfAbsent(configuration.getRealmFileName(), k -> new HashMap<>())
                    .computeIfAbsent(clazz, k -> new LinkedHashMap<>());
        }
    }

    private <E extends RealmObject> E store(E object, Object key) {
        synchronized (Realm.class) {
            table(object.getClass()).put(key, object);
            object.managedBy = this;
            return object;
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field.");
    }
}
