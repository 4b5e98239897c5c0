/*
 * Holds the fourteen views of the cell_major_index layout, seven of them ConstraintLayout guides
 * and the rest labels and images, and offers static factories that inflate the layout or bind an
 * existing view. All factories route to ViewDataBinding's inflateInternal or bind with the
 * cell_major_index id, and the views are supplied through the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartImageView;
import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;

public abstract class CellMajorIndexBinding extends ViewDataBinding {
  @NonNull
  public final Guideline cellCenter;

  @NonNull
  public final SmartLabel changeLabel;

  @NonNull
  public final SmartLabel changePercentageLabel;

  @NonNull
  public final Guideline flagBottom;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final Guideline flagTop;

  @NonNull
  public final SmartLabel nameLabel;

  /**
   * nameLeft and namesLeft are separate guides with different ids, name_left and names_left, so
   * edits must keep the two apart.
   */
  @NonNull
  public final Guideline nameLeft;

  @NonNull
  public final Guideline namesLeft;

  @NonNull
  public final Guideline namesRight;

  @NonNull
  public final Guideline priceBottom;

  @NonNull
  public final SmartLabel priceLabel;

  @NonNull
  public final SmartLabel timeLabel;

  @NonNull
  public final SmartImageView upDownImageView;

  /**
   * Arguments arrive in field-name order; with seven Guideline and five SmartLabel parameters, a
   * misordered call still compiles, so every caller must keep each slot paired with its field.
   */
  protected CellMajorIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline cellCenter, SmartLabel changeLabel, SmartLabel changePercentageLabel,
      Guideline flagBottom, ImageView flagImage, Guideline flagTop, SmartLabel nameLabel,
      Guideline nameLeft, Guideline namesLeft, Guideline namesRight, Guideline priceBottom,
      SmartLabel priceLabel, SmartLabel timeLabel, SmartImageView upDownImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCenter = cellCenter;
    this.changeLabel = changeLabel;
    this.changePercentageLabel = changePercentageLabel;
    this.flagBottom = flagBottom;
    this.flagImage = flagImage;
    this.flagTop = flagTop;
    this.nameLabel = nameLabel;
    this.nameLeft = nameLeft;
    this.namesLeft = namesLeft;
    this.namesRight = namesRight;
    this.priceBottom = priceBottom;
    this.priceLabel = priceLabel;
    this.timeLabel = timeLabel;
    this.upDownImageView = upDownImageView;
  }

  /**
   * Default-component overload; with a non-null root and attachToRoot true the view is added to
   * root.
   */
  public static CellMajorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMajorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMajorIndexBinding>inflateInternal(inflater, R.layout.cell_major_index, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static CellMajorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMajorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<CellMajorIndexBinding>inflateInternal(inflater, R.layout.cell_major_index, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CellMajorIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMajorIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, cast here to this type.
    return (CellMajorIndexBinding)bind(component, view, R.layout.cell_major_index);
  }
}
