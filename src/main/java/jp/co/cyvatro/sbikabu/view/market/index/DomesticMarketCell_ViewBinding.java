/*
 * Binds eighteen views of a DomesticMarketCell, sixteen SmartLabels and two LinearLayouts, by
 * looking each id up under a source view, and nulls all of them in unbind. The one-argument
 * constructor passes the cell as both target and source, so the cell must itself be a View whose
 * hierarchy contains every one of these ids. Unbind can run once, after which the instance holds
 * no target.
 */
package jp.co.cyvatro.sbikabu.view.market.index;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class DomesticMarketCell_ViewBinding implements Unbinder {
    private DomesticMarketCell target;

    /**
     * Used when the cell's own hierarchy holds the labels; it delegates so both entry points share
     * one set of lookups.
     */
    public DomesticMarketCell_ViewBinding(DomesticMarketCell domesticMarketCell) {
        this(domesticMarketCell, domesticMarketCell);
    }

    /**
     * Lookups run in declaration order; if any id is missing or has the wrong type,
     * findRequiredViewAsType throws IllegalStateException and the fields assigned before it stay
     * set on the cell.
     */
    public DomesticMarketCell_ViewBinding(DomesticMarketCell domesticMarketCell, View source) {
        this.target = domesticMarketCell;
        domesticMarketCell.marketNameLabel = Utils.findRequiredViewAsType(source, R.id.market_name_label, "field 'marketNameLabel'", SmartLabel.class);
        domesticMarketCell.tradeDateLabel = Utils.findRequiredViewAsType(source, R.id.trade_date_label, "field 'tradeDateLabel'", SmartLabel.class);
        domesticMarketCell.tradeTimeLabel = Utils.findRequiredViewAsType(source, R.id.trade_time_label, "field 'tradeTimeLabel'", SmartLabel.class);
        domesticMarketCell.capitalizationLabel = Utils.findRequiredViewAsType(source, R.id.capitalization_label, "field 'capitalizationLabel'", SmartLabel.class);
        domesticMarketCell.changeLabel = Utils.findRequiredViewAsType(source, R.id.change_label, "field 'changeLabel'", SmartLabel.class);
        domesticMarketCell.changePercentageLabel = Utils.findRequiredViewAsType(source, R.id.change_percentage_label, "field 'changePercentageLabel'", SmartLabel.class);
        domesticMarketCell.riseLabel = Utils.findRequiredViewAsType(source, R.id.rise_label, "field 'riseLabel'", SmartLabel.class);
        domesticMarketCell.fallLabel = Utils.findRequiredViewAsType(source, R.id.fall_label, "field 'fallLabel'", SmartLabel.class);
        domesticMarketCell.unchangedLabel = Utils.findRequiredViewAsType(source, R.id.unchanged_label, "field 'unchangedLabel'", SmartLabel.class);
        domesticMarketCell.totalLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'totalLabel'", SmartLabel.class);
        domesticMarketCell.volumeLabel = Utils.findRequiredViewAsType(source, R.id.volume_label, "field 'volumeLabel'", SmartLabel.class);
        domesticMarketCell.previousVolumeLabel = Utils.findRequiredViewAsType(source, R.id.previous_volume_label, "field 'previousVolumeLabel'", SmartLabel.class);
        domesticMarketCell.previousDateLabel = Utils.findRequiredViewAsType(source, R.id.previous_date_label, "field 'previousDateLabel'", SmartLabel.class);
        domesticMarketCell.tradingValueLabel = Utils.findRequiredViewAsType(source, R.id.trading_value_label, "field 'tradingValueLabel'", SmartLabel.class);
        // The layout must declare this id spelled exactly as previous_trading_value_vabel, since
        // the lookup matches the id and not the field name.
        domesticMarketCell.previousTradingValueLabel = Utils.findRequiredViewAsType(source, R.id.previous_trading_value_vabel, "field 'previousTradingValueLabel'", SmartLabel.class);
        domesticMarketCell.previousTradingDateLabel = Utils.findRequiredViewAsType(source, R.id.previous_trading_date_label, "field 'previousTradingDateLabel'", SmartLabel.class);
        // The two right-hand containers share ids with DomesticMarketViewController's header
        // layouts, so within this source each id must resolve to a LinearLayout.
        domesticMarketCell.rightViewFirst = Utils.findRequiredViewAsType(source, R.id.right_view_first, "field 'rightViewFirst'", LinearLayout.class);
        domesticMarketCell.rightViewSecond = Utils.findRequiredViewAsType(source, R.id.right_view_second, "field 'rightViewSecond'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DomesticMarketCell domesticMarketCell = this.target;
        if (domesticMarketCell == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is dropped first so a second call sees null and throws instead of clearing an
        // already released cell.
        this.target = null;
        // Every field set in the constructor is nulled from here on, so after unbind the cell
        // holds no references to these views and code that updates the labels would meet null
        // fields.
        domesticMarketCell.marketNameLabel = null;
        domesticMarketCell.tradeDateLabel = null;
        domesticMarketCell.tradeTimeLabel = null;
        domesticMarketCell.capitalizationLabel = null;
        domesticMarketCell.changeLabel = null;
        domesticMarketCell.changePercentageLabel = null;
        domesticMarketCell.riseLabel = null;
        domesticMarketCell.fallLabel = null;
        domesticMarketCell.unchangedLabel = null;
        domesticMarketCell.totalLabel = null;
        domesticMarketCell.volumeLabel = null;
        domesticMarketCell.previousVolumeLabel = null;
        domesticMarketCell.previousDateLabel = null;
        domesticMarketCell.tradingValueLabel = null;
        domesticMarketCell.previousTradingValueLabel = null;
        domesticMarketCell.previousTradingDateLabel = null;
        domesticMarketCell.rightViewFirst = null;
        domesticMarketCell.rightViewSecond = null;
    }
}
