package jp.co.cyvatro.sbikabu.model

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class AppSettingLoadObjectTransaction(val capturedRealm: Realm, val result: Ref.ObjectRef<AppSetting?>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val realmObjects = capturedRealm.where(AppSetting::class.java).findFirst()
        if (realmObjects != null) {
            result.element = realmObjects
        } else {
            // When none is stored, one is created with PRIMARY_KEY, so result is set on both
            // paths.
            result.element = capturedRealm.createObject(AppSetting::class.java, AppSetting.PRIMARY_KEY)
        }
    }
}
