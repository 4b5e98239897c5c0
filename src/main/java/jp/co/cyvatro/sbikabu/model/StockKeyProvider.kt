package jp.co.cyvatro.sbikabu.model

/**
 * Implementations must return a key; the signature allows no null.
 */
interface StockKeyProvider {
    fun getStockKey(): StockKey
}
