package jp.co.cyvatro.sbikabu.model

/**
 * Implementations return the current key, or null while none is set.
 */
interface StockKeyProvider {
    val stockKey: StockKey?
}
