package jp.co.cyvatro.sbikabu.model

/**
 * showRightDownText has a default, but the parameters after it have none, so callers must name
 * arguments to skip it.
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
	enum class RankingListType
	{
		RANKING,
		LIST
	}
}
