/*
 * Holds three views of the cell_major_index_key_list layout, a KabuCheckBox, a name label and an
 * ImageView, and offers static factories that inflate that layout or bind an existing view. Each
 * factory reaches ViewDataBinding's inflateInternal or bind with the layout id, and the views
 * arrive through the protected constructor.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class CellMajorIndexKeyListBinding extends ViewDataBinding {
  @NonNull
  public final KabuCheckBox displayCheckbox;

  @NonNull
  public final SmartLabel nameLabel;

  @NonNull
  public final ImageView sortEdit;

  /**
   * Arguments follow field order; each is stored once in a final field.
   */
  protected CellMajorIndexKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KabuCheckBox displayCheckbox, SmartLabel nameLabel, ImageView sortEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayCheckbox = displayCheckbox;
    this.nameLabel = nameLabel;
    this.sortEdit = sortEdit;
  }

  /**
   * Default-component overload; attachToRoot adds the view to a non-null root.
   */
  public static CellMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMajorIndexKeyListBinding>inflateInternal(inflater, R.layout.cell_major_index_key_list, root, attachToRoot, component);
  }

  public static CellMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @Deprecated
  public static CellMajorIndexKeyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMajorIndexKeyListBinding>inflateInternal(inflater, R.layout.cell_major_index_key_list, null, false, component);
  }

  public static CellMajorIndexKeyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout and casts the base result to this type.
   */
  @Deprecated
  public static CellMajorIndexKeyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMajorIndexKeyListBinding)bind(component, view, R.layout.cell_major_index_key_list);
  }
}
