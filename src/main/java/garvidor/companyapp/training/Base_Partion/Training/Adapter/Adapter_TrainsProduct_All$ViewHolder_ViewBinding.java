/*
 * Fills the four views of a product row holder from the item view and nulls them again on unbind,
 * which may run only once. ButterKnife.bind in Adapter_TrainsProduct_All.ViewHolder creates this
 * binding, so the ids there and here must match.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_TrainsProduct_All.ViewHolder, written out: it fills the view
 * fields from their ids.
 */
public class Adapter_TrainsProduct_All$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.ViewHolder target;

  @UiThread
  public Adapter_TrainsProduct_All$ViewHolder_ViewBinding(final Adapter_TrainsProduct_All.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if item_product lacks the id or holds a different view type; the view
    // with id cl_item must be a CardView.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_price = null;
  }
}
