/*
 * Realm-persisted watch list keeping its securities in a RealmList; secCount is a separate stored
 * field and is not computed from secList.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.RealmList
import io.realm.RealmObject

open class WatchList : RealmObject() {
    // リストID
    var listId: String? = null

    // リスト名
    var listName: String? = null

    // 銘柄数
    var secCount: Int = 0

    // リスト順番
    var sortNo: Int = 0

    // 銘柄リスト
    var secList: RealmList<WatchListSec> = RealmList<WatchListSec>()
}
