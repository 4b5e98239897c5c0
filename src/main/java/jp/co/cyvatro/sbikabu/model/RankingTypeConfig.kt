/*
 * Holds mutable layout settings for a ranking row: centre and right-hand texts, colour flags, tick
 * and stop-level visibility, list type and a PTS filter flag. The secondary constructor always
 * sets showRightDownText to true and forwards its other arguments to the primary one in positional
 * order.
 */
package jp.co.cyvatro.sbikabu.model

/**
 * Because required parameters follow showRightDownText, its default of true takes effect only when
 * the call uses named arguments.
 */
class RankingTypeConfig(var centerUpText: String,
						var centerDownText: String?,
						var showTick: Boolean,
						var showStopLevel: Boolean,
						var showRightDownText: Boolean = true,
						var rightUpText: String,
						var rightUpCanChangeColor: Boolean,
						var rightDownText: String?,
						var rightDownCanChangeColor: Boolean,
						var rankingListType: RankingListType,
						var canFilterByPTS: Boolean)
{
	// 値上がり・値上がり率の表示 (右上・右下) を名前で指定する形. 右下は表示する
	constructor(centerUpText: String, centerDownText: String?, showTick: Boolean, showStopLevel: Boolean,
				priceIncreaseText: String, isShowPriceIncrease: Boolean, priceIncreaseRateText: String?, isShowPriceIncreaseRate: Boolean,
				rankingListType: RankingListType, isPriceIncreaseRed: Boolean) : this(centerUpText, centerDownText, showTick, showStopLevel,
			true, priceIncreaseText, isShowPriceIncrease, priceIncreaseRateText, isShowPriceIncreaseRate, rankingListType, isPriceIncreaseRed)

	enum class RankingListType
	{
		RANKING,
		LIST
	}
}
