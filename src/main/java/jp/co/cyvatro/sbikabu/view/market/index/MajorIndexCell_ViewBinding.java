/*
 * Binds a MajorIndexCell to five SmartLabels and two ImageViews found by id under a source view,
 * and clears those seven fields in unbind. As with DomesticMarketCell, the one-argument form uses
 * the cell itself as the source view, so the cell must contain all seven ids.
 */
package jp.co.cyvatro.sbikabu.view.market.index;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public final class MajorIndexCell_ViewBinding implements Unbinder {
    private MajorIndexCell target;

    public MajorIndexCell_ViewBinding(MajorIndexCell majorIndexCell) {
        this(majorIndexCell, majorIndexCell);
    }

    public MajorIndexCell_ViewBinding(MajorIndexCell majorIndexCell, View source) {
        this.target = majorIndexCell;
        // The field fxIconImageView is filled from the flag_image id, so field and id names differ
        // and renaming either side means changing this line.
        majorIndexCell.fxIconImageView = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'fxIconImageView'", ImageView.class);
        majorIndexCell.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", SmartLabel.class);
        majorIndexCell.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", SmartLabel.class);
        majorIndexCell.timeLabel = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'timeLabel'", SmartLabel.class);
        majorIndexCell.changeLabel = Utils.findRequiredViewAsType(source, R.id.change_label, "field 'changeLabel'", SmartLabel.class);
        majorIndexCell.changePercentageLabel = Utils.findRequiredViewAsType(source, R.id.change_percentage_label, "field 'changePercentageLabel'", SmartLabel.class);
        // A missing id or a view of another type makes this constructor throw
        // IllegalStateException, leaving the earlier fields already assigned.
        majorIndexCell.upDownImageView = Utils.findRequiredViewAsType(source, R.id.up_down_image_view, "field 'upDownImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MajorIndexCell majorIndexCell = this.target;
        if (majorIndexCell == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any second unbind throw rather than clearing the fields
        // twice.
        this.target = null;
        majorIndexCell.fxIconImageView = null;
        majorIndexCell.nameLabel = null;
        majorIndexCell.priceLabel = null;
        majorIndexCell.timeLabel = null;
        majorIndexCell.changeLabel = null;
        majorIndexCell.changePercentageLabel = null;
        majorIndexCell.upDownImageView = null;
    }
}
