// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: Realm's runtime cannot load on a JVM
// (its AAR ships only an Android native library), so the in-memory Realm stand-in reads this
// annotation at run time to find each object's key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
