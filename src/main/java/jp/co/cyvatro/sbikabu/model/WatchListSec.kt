/*
 * Realm-persisted entry for one security in a watch list, with its codes, purchase price, unit
 * cost, quantity, purchase date, memo and sort position; the numeric fields start at zero.
 */
package jp.co.cyvatro.sbikabu.model

import io.realm.RealmObject

open class WatchListSec : RealmObject() {
    // 銘柄コード
    var secCode: String? = null

    // 市場コード
    var marketCode: String? = null

    // 銘柄区分
    var secKbn: String? = null

    var bargenKbn: String? = null

    // 取得価格
    var buyPrice: Double = 0.0

    // 取得単価
    var cost: Double = 0.0

    // 保有数量
    var quantity: Int = 0

    // 取得日
    var buyDate: String? = null

    // メモ
    var memo: String? = null

    // ソート順
    var sortNo: Int = 0
}
