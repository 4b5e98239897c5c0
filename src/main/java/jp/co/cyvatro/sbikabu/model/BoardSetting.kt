/*
 * Keeps one settings record in Realm under a fixed primary key and hands it out through a shared
 * instance that is loaded on first access. The typed properties turn the stored raw strings back
 * into enum values when read. When no value matches, they fall back to a default or to null. Every
 * setter goes through write, which commits inside a Realm transaction when the object is managed
 * and otherwise only changes memory. clear drops the cached instance so that the next access loads
 * again.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.util.RealmUtils
import corelib.util.integerValue

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import jp.co.cyvatro.sbikabu.constants.enumType.BoardOrderMode
import jp.co.cyvatro.sbikabu.constants.enumType.DepositType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginCloseSortType
import jp.co.cyvatro.sbikabu.constants.enumType.MarginTradeType
import jp.co.cyvatro.sbikabu.constants.enumType.TradeType

open class BoardSetting : RealmObject() {

    companion object {

        /**
         * Fixed id given to the row that loadObject creates, so that row always has id 0.
         */
        private const val PRIMARY_KEY = 0

        /**
         * Cache behind instance; setting it to null, as clear does, makes the next access call
         * loadObject again.
         */
        var sharedInstance: BoardSetting? = null

        /**
         * Lets Java callers reach the shared object as instanceOf().
         */
        @JvmName("instanceOf") fun getInstance() = instance

        /**
         * True while the stored sort type is null or matches no MarginCloseSortType, because the
         * getter maps both cases to null.
         */
        fun isUnInitializedByMargin(): Boolean = instance.marginPositionSortType == null

        // Loads the stored setting on first access; falls back to an unmanaged default
        val instance: BoardSetting
            get() {
                // If loading fails, an unmanaged default is cached here, so Realm is not tried
                // again until clear resets the cache.
                if (sharedInstance == null) {
                    sharedInstance = loadObject() ?: BoardSetting()
                }
                // The elvis is needed because a mutable companion var cannot be smart-cast; after
                // the assignment above it returns the cached object.
                return sharedInstance ?: BoardSetting()
            }

        /**
         * Returns the first stored row, or creates one with id 0 if the table is empty; on any
         * exception it sets RealmUtils.realmInitError and returns whatever was assigned, normally
         * null.
         */
        private fun loadObject(): BoardSetting? {
            var setting: BoardSetting? = null

            try {
                val realm = Realm.getDefaultInstance()
                // createObject needs a write transaction, so the lookup and the creation both run
                // inside one.
                realm.executeTransaction {
                    setting = realm.where(BoardSetting::class.java)
                            .findFirst() ?: realm.createObject(BoardSetting::class.java,
                            PRIMARY_KEY)
                }
            } catch (e: Exception) {
                RealmUtils.realmInitError = true
            }
            return setting
        }
    }

    @PrimaryKey
    open var id: Int = 0
    private var _consentVersion: String? = null
    private var _latestConsentVersion: String? = null
    private var _orderConfirmOmit: Boolean = false

    /**
     *   銘柄情報自動更新
     */
    private var _autoRefresh: Boolean = false
    private var _autoRefreshInterval: Int = 0

    /**
     * 発注画面 Data
     */
    private var _tradeType: String? = null
    private var _depositType: String? = null
    private var _marginTradeType: String? = null

    /**
     *   発注画面 Data
     */
    private var _boardOrderMarginPositionSortType: String? = null

    /**
     *   発注画面参照、更新 Data
     */
    private var _boardOrderMode: String? = null

    /**
     * Defaults for a newly constructed object: auto refresh on with interval 5, cash trade type
     * and ALL_PRICE mode.
     */
    init {

        _autoRefresh = true
        _autoRefreshInterval = 5
        _tradeType = TradeType.cash.rawValue
        _boardOrderMode = BoardOrderMode.ALL_PRICE.rawValue
    }

    /**
     * True only when both versions are set and the latest is not above the agreed one; if
     * integerValue gives 2 for latest and 3 for agreed, the result is true, and with 4 for latest
     * it is false.
     */
    val isConsentAgreed: Boolean
        get() = if (_consentVersion != null && _latestConsentVersion != null) _latestConsentVersion!!.integerValue <= _consentVersion!!.integerValue
        else false

    @JvmName("isConsentAgreedOf") fun isConsentAgreed() = isConsentAgreed

    var consentVersion: String? get() = _consentVersion
    set(consentVersion) {
        write {
            this._consentVersion = consentVersion
        }
    }

    var latestConsentVersion: String? get() = _latestConsentVersion
    set(latestConsentVersion) {
        write {
            this._latestConsentVersion = latestConsentVersion
        }
    }

    var autoRefresh: Boolean get() = _autoRefresh
    set(autoRefresh) {
        write {
            this._autoRefresh = autoRefresh
        }
    }

    var autoRefreshInterval: Int get() = _autoRefreshInterval
    set(interval) {
        write {
            this._autoRefreshInterval = interval
        }
    }

    /**
     * A null or unknown stored value reads as cash.
     */
    var tradeType: TradeType get() = TradeType.values().find { it.rawValue == _tradeType } ?: TradeType.cash
    set(tradeType) {
        write {
            this._tradeType = tradeType.rawValue
        }
    }

    var depositType: DepositType? get() = DepositType.values().find { it.rawValue == _depositType }
    set(depositType) {
        write {
            this._depositType = depositType?.rawValue
        }
    }

    var marginTradeType: MarginTradeType? get() = MarginTradeType.values().find { it.rawValue == _marginTradeType }
    set(marginTradeType) {
        write {
            this._marginTradeType = marginTradeType?.rawValue
        }
    }

    /**
     * A null or unknown stored value reads as ALL_PRICE.
     */
    var mode: BoardOrderMode get() = BoardOrderMode.values().find { it.rawValue == _boardOrderMode } ?: BoardOrderMode.ALL_PRICE
    set(mode) {
        write {
            this._boardOrderMode = mode.rawValue
        }
    }

    var marginPositionSortType: MarginCloseSortType? get() = MarginCloseSortType.values().find { it.rawValue == _boardOrderMarginPositionSortType }
    set(marginPositionSortType) {
        write {
            this._boardOrderMarginPositionSortType = marginPositionSortType?.rawValue
        }
    }

    var orderConfirmOmit: Boolean get() = _orderConfirmOmit
    set(orderConfirmOmit) {
        write {
            this._orderConfirmOmit = orderConfirmOmit
        }
    }

    /**
     * The block runs inside the transaction, then copyToRealmOrUpdate upserts by id. An object
     * that could not be loaded (no Realm) only keeps the change in memory.
     */
    private fun write(block: () -> Unit) {
        if (!isManaged) {
            block()
            return
        }
        realm.executeTransaction {
            block()
            realm.copyToRealmOrUpdate(this)
        }
    }

    @JvmName("tradeTypeOf") fun getTradeType() = tradeType

    /**
     * Any exception from closing is printed and swallowed.
     */
    fun closeRealm() {
        try {
            realm.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets only the shared cache; the stored row and this object are left untouched.
     */
    fun clear() {
        sharedInstance = null
    }
}
