package jp.co.cyvatro.sbikabu.view.alert.top_menu

import android.content.Context
import android.util.AttributeSet

import butterknife.BindView

import corelib.ui.SmartLabel

import jp.co.cyvatro.sbikabu.R
import jp.co.cyvatro.sbikabu.view.common.KabuTableViewCell

/**
 * アラートメニューの遷移行（銘柄アラート・指標アラート）
 */
class AlertTopMenuCell : KabuTableViewCell {

    @BindView(R.id.title_label)
    lateinit var titleLabel: SmartLabel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
