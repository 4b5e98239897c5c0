/*
 * Realm-persisted record of a viewed security, with market, code and name all nullable.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.RealmObject

open class WatchHistory : RealmObject() {
    // 市場
    var market: String? = null

    // 銘柄コード
    var code: String? = null

    // 銘柄名
    var name: String? = null
}
