/*
 * Defines the kinds of market ranking, each with a two-digit code string, a Japanese display label
 * and a column configuration. The code in rawValue (also exposed as id) and the label from text
 * come straight from the entry. Per-entry settings are not stored on the entry; they are looked up
 * in the companion's rankingTypeConfigList map, keyed by the entry. createFromNative converts a
 * separate single-digit code scheme into an entry, and it covers only the first eight kinds. A new
 * entry therefore needs a branch in text, a pair in the config map and, if native codes must reach
 * it, a pair in createFromNative.
 */
package jp.co.cyvatro.sbikabu.constants.enumType

import corelib.ios.StringEnum
import jp.co.cyvatro.sbikabu.model.RankingTypeConfig

/**
 * rawValue satisfies StringEnum from corelib.ios. The codes are unique but not contiguous: they
 * jump from 09 to 12 and 18, then to 22-25 and 40-45. A code cannot be derived from an entry's
 * ordinal, and an ordinal cannot be derived from a code.
 */
enum class MarketRankingType(override val rawValue: String) : StringEnum {
    /**
     * The first eight entries, codes 00 to 07, are the only ones createFromNative can return.
     * Their native codes are the same numbers without the leading zero; for example, native "3"
     * selects FALLING_WIDTH, whose rawValue is "03".
     */
    PRICE_INCREASE_RATE("00"),
    /**
     * Configured exactly like PRICE_INCREASE_RATE in rankingTypeConfigList, including
     * isPriceIncreaseRed true. Only the code and the label tell the two apart.
     */
    DROP_RATE("01"),
    PRICE_INCREASE_WIDTH("02"),
    FALLING_WIDTH("03"),
    /**
     * Among the kinds whose first column is a metric instead of the price, only this entry and
     * TOP_PURCHASE_PRICE_UPPER set isPriceIncreaseRed to true.
     */
    TOP_VOLUME("04"),
    /**
     * This entry and SKYROCKETTING_PRICE_SPIKE are the only two whose config passes a non-null
     * second positional label. The other entries pass null in that slot.
     */
    SKYROCKETING("05"),
    TOP_PURCHASE_PRICE_UPPER("06"),
    SKYROCKETTING_PRICE_SPIKE("07"),
    /**
     * From this entry on, an entry can be reached only by its code or by direct reference.
     * createFromNative never returns it.
     */
    STOCK_PRICE_ROUND_TRIP("08"),
    TICK_COUNT("09"),
    /**
     * Shares a field-for-field identical config with STOCK_PRICE_PLUNGE_RATE_5_MIN_AGO, including
     * the same first label. The entries differ only in code and text.
     */
    STOCK_PRICE_SURGE_RATE_5_MIN_AGO("12"),
    STOCK_PRICE_PLUNGE_RATE_5_MIN_AGO("18"),
    HIGHER_PREEMPTION_RATE_UPPER_RATE("22"),
    PRE_POSTMARKET_DECLINE_RATE_UPPER("23"),
    GAP_UP_RATE("24"),
    GAP_DOWN_RATE("25"),
    /**
     * The last six entries, codes 40 to 45, use RankingListType.LIST in rankingTypeConfigList.
     * Every earlier entry uses RANKING.
     */
    STOP_HIGH("40"),
    CHEAP_STOP("41"),
    YEAR_HIGH_BRAND("42"),
    YEARLY_LOW_BID_STOCK("43"),
    /**
     * This entry and SPECIAL_SELLER build their config with all eleven arguments positional, and
     * positional arguments bind by parameter order. Reordering RankingTypeConfig's constructor
     * could therefore change what they mean without a compile error, as long as the types still
     * line up. The other entries name their last six arguments.
     */
    SPECIAL_BIDDING("44"),
    SPECIAL_SELLER("45");

    /**
     * Display label per entry. Because the when is used as an expression, it must be exhaustive,
     * so adding an enum entry without a branch here fails to compile. The config map gives no such
     * check.
     */
    val text: String
        get() {
            return when (this) {
                PRICE_INCREASE_RATE -> "値上がり率"
                DROP_RATE -> "値下がり率"
                PRICE_INCREASE_WIDTH -> "値上がり幅"
                FALLING_WIDTH -> "値下がり幅"
                TOP_VOLUME -> "出来高上位"
                SKYROCKETING -> "出来高急増"
                TOP_PURCHASE_PRICE_UPPER -> "売買代金上位"
                SKYROCKETTING_PRICE_SPIKE -> "売買代金急増"
                STOCK_PRICE_ROUND_TRIP -> "株価往復数"
                TICK_COUNT -> "ティック回数"
                STOCK_PRICE_SURGE_RATE_5_MIN_AGO -> "株価急騰率"
                STOCK_PRICE_PLUNGE_RATE_5_MIN_AGO -> "株価急落率"
                HIGHER_PREEMPTION_RATE_UPPER_RATE -> "寄前気配上昇率"
                PRE_POSTMARKET_DECLINE_RATE_UPPER -> "寄前気配下落率"
                GAP_UP_RATE -> "ギャップアップ率"
                GAP_DOWN_RATE -> "ギャップダウン率"
                STOP_HIGH -> "ストップ高"
                CHEAP_STOP -> "ストップ安"
                YEAR_HIGH_BRAND -> "年初来高値"
                YEARLY_LOW_BID_STOCK -> "年初来安値"
                SPECIAL_BIDDING -> "特別買気配"
                SPECIAL_SELLER -> "特別売気配"
            }
        }

    /**
     * Returns the same string as rawValue; for example, TICK_COUNT.id is "09".
     */
    val id: String
        get() {
            return this.rawValue
        }

    /**
     * Holds the shared per-entry configuration and the native-code converter, so both are
     * reachable without an instance.
     */
    companion object {
        /**
         * The initial map has one pair for each of the 22 entries. It is a var, though, so it can
         * be replaced at runtime, and a get on it still returns a nullable RankingTypeConfig. Two
         * layouts recur. Price-change kinds pass the current-price label, two true flags and the
         * previous-day change and change-ratio texts. Activity kinds such as volume, turnover,
         * ticks, gaps and pre-open quotes pass their own metric label and two false flags. They
         * then move the current-price and previous-day-change labels into the priceIncreaseText
         * and priceIncreaseRateText slots.
         */
        var rankingTypeConfigList: Map<MarketRankingType, RankingTypeConfig> =
            mapOf(
                Pair(
                    PRICE_INCREASE_RATE,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = true
                    )
                ),
                Pair(
                    DROP_RATE,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = true
                    )
                ),
                Pair(
                    PRICE_INCREASE_WIDTH,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    FALLING_WIDTH,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    TOP_VOLUME,
                    RankingTypeConfig(
                        "出来高", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = true
                    )
                ),
                Pair(
                    SKYROCKETING,
                    RankingTypeConfig(
                        "出来高増加率", "出来高", false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    TOP_PURCHASE_PRICE_UPPER,
                    RankingTypeConfig(
                        "売買代金（千円）", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = true
                    )
                ),
                Pair(
                    SKYROCKETTING_PRICE_SPIKE,
                    RankingTypeConfig(
                        "売買代金増加率", "売買代金（千円）", false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    STOCK_PRICE_ROUND_TRIP,
                    RankingTypeConfig(
                        "株価往復", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    TICK_COUNT,
                    RankingTypeConfig(
                        "ティック回数", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    STOCK_PRICE_SURGE_RATE_5_MIN_AGO,
                    RankingTypeConfig(
                        "株価変化率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    STOCK_PRICE_PLUNGE_RATE_5_MIN_AGO,
                    RankingTypeConfig(
                        "株価変化率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    HIGHER_PREEMPTION_RATE_UPPER_RATE,
                    RankingTypeConfig(
                        "寄前気配上昇率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    PRE_POSTMARKET_DECLINE_RATE_UPPER,
                    RankingTypeConfig(
                        "寄前気配下落率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    GAP_UP_RATE,
                    RankingTypeConfig(
                        "ギャップアップ率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    GAP_DOWN_RATE,
                    RankingTypeConfig(
                        "ギャップダウン率", null, false, false,
                        priceIncreaseText = "現在値",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.RANKING,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    STOP_HIGH,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.LIST,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    CHEAP_STOP,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.LIST,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    YEAR_HIGH_BRAND,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.LIST,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    YEARLY_LOW_BID_STOCK,
                    RankingTypeConfig(
                        "現在値", null, true, true,
                        priceIncreaseText = "前日比",
                        isShowPriceIncrease = true,
                        priceIncreaseRateText = "前日比率",
                        isShowPriceIncreaseRate = true,
                        rankingListType = RankingTypeConfig.RankingListType.LIST,
                        isPriceIncreaseRed = false
                    )
                ),
                Pair(
                    SPECIAL_BIDDING,
                    RankingTypeConfig(
                        "買気配値", null, false, false, false,
                        "買気配株数", false, null, false,
                        RankingTypeConfig.RankingListType.LIST, false
                    )
                ),
                Pair(
                    SPECIAL_SELLER,
                    RankingTypeConfig(
                        "売気配値", null, false, false, false,
                        "売気配株数", false, null, false,
                        RankingTypeConfig.RankingListType.LIST, false
                    )
                ),
            )

        // Maps a native ranking code to its type, falling back to PRICE_INCREASE_RATE
        fun createFromNative(code: String): MarketRankingType {
            // Native codes are single digits, unlike rawValue. For example, "5" maps to
            // SKYROCKETING, but that entry's own rawValue "05" is absent here and falls back. This
            // map is local and is built anew on every call.
            val type: Map<String, MarketRankingType> = mapOf(
                Pair("0", PRICE_INCREASE_RATE),
                Pair("1", DROP_RATE),
                Pair("2", PRICE_INCREASE_WIDTH),
                Pair("3", FALLING_WIDTH),
                Pair("4", TOP_VOLUME),
                Pair("5", SKYROCKETING),
                Pair("6", TOP_PURCHASE_PRICE_UPPER),
                Pair("7", SKYROCKETTING_PRICE_SPIKE)
            )

            // Unknown, empty or out-of-range codes such as "8" or "12" yield PRICE_INCREASE_RATE
            // instead of null or an exception. A caller therefore cannot tell a miss from a
            // genuine "0".
            return type[code] ?: PRICE_INCREASE_RATE
        }
    }
}
