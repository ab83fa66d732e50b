/*
 * Fills the holder's tv_title from the item view and clears it again on unbind. ButterKnife.bind
 * in the holder's constructor creates this binding, and unbind works once, throwing on a second
 * call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_ProductTrains_Category.ViewHolder, written out: it fills the view
 * fields from their ids.
 */
public class Adapter_ProductTrains_Category$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ProductTrains_Category.ViewHolder target;

  @UiThread
  public Adapter_ProductTrains_Category$ViewHolder_ViewBinding(final Adapter_ProductTrains_Category.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_category has no tv_title, or if that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ProductTrains_Category.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
