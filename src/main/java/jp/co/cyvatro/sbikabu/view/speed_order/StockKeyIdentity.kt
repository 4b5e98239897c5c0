package jp.co.cyvatro.sbikabu.view.speed_order

import jp.co.cyvatro.sbikabu.model.StockKey

// (key: StockKey) = key
internal object StockKeyIdentity : (StockKey) -> StockKey { override fun invoke(key: StockKey) = key }
