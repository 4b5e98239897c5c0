/*
 * Holds typed references to the views of the footer_investment_input layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The object they return is
 * the concrete subclass, whose constructor fills these final fields once. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. There
 * is no mutable state here, so callers can read the fields freely after the factory returns.
 */
package jp.co.cyvatro.sbikabu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import corelib.ui.SmartLabel;
import corelib.ui.SmartTextField;

import jp.co.cyvatro.sbikabu.R;
import jp.co.cyvatro.sbikabu.view.common.KabuCheckBox;

public abstract class FooterInvestmentInputBinding extends ViewDataBinding {

  public final SmartLabel agreeThemeTradingRuleLabel;

  public final SmartLabel agreesTradingRuleLabel;

  public final Guideline centerVerticle;

  public final KabuCheckBox confirmCheckbox;

  public final SmartLabel courseLabel;

  public final SmartLabel dealingNoteLabel;

  public final SmartLabel jrNisaNoteLabel;

  public final Guideline leftVerticle;

  public final SmartTextField passwordTextfield;

  public final KabuCheckBox saveCheckBox;

  public final View separator;

  public final View separatorTop;

  public final View tradeInfo;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores each
   * view. Parameters run alphabetically by field name (agreeThemeTradingRuleLabel through
   * tradeInfo), not in layout order, so a subclass must pass its found views in exactly this
   * sequence or the wrong view lands in a field.
   */
  protected FooterInvestmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartLabel agreeThemeTradingRuleLabel, SmartLabel agreesTradingRuleLabel,
      Guideline centerVerticle, KabuCheckBox confirmCheckbox, SmartLabel courseLabel,
      SmartLabel dealingNoteLabel, SmartLabel jrNisaNoteLabel, Guideline leftVerticle,
      SmartTextField passwordTextfield, KabuCheckBox saveCheckBox, View separator,
      View separatorTop, View tradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeThemeTradingRuleLabel = agreeThemeTradingRuleLabel;
    this.agreesTradingRuleLabel = agreesTradingRuleLabel;
    this.centerVerticle = centerVerticle;
    this.confirmCheckbox = confirmCheckbox;
    this.courseLabel = courseLabel;
    this.dealingNoteLabel = dealingNoteLabel;
    this.jrNisaNoteLabel = jrNisaNoteLabel;
    this.leftVerticle = leftVerticle;
    this.passwordTextfield = passwordTextfield;
    this.saveCheckBox = saveCheckBox;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.tradeInfo = tradeInfo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * LayoutParams and the caller must add the view itself.
   */
  public static FooterInvestmentInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterInvestmentInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FooterInvestmentInputBinding>inflateInternal(inflater, R.layout.footer_investment_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no parent
   * LayoutParams until it is placed somewhere.
   */
  public static FooterInvestmentInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterInvestmentInputBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FooterInvestmentInputBinding>inflateInternal(inflater, R.layout.footer_investment_input, null, false, component);
  }

  /**
   * The view must have been inflated from footer_investment_input, because that layout id is what
   * selects the binding class that is built for it.
   */
  public static FooterInvestmentInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterInvestmentInputBinding bind(View view, Object component) {
    return (FooterInvestmentInputBinding)bind(component, view, R.layout.footer_investment_input);
  }
}
