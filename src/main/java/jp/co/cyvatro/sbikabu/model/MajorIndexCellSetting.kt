/*
 * Realm-stored row for one major index cell: code, name and visibility.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.RealmObject

open class MajorIndexCellSetting : RealmObject() {
    open var code: String? = null
    open var name: String? = null
    open var isDisplay = true
}
