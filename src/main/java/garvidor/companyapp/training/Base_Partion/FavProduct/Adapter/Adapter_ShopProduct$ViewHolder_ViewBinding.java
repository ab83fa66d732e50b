/*
 * Fills the eight view fields of an Adapter_ShopProduct.ViewHolder from one item view. The
 * constructor looks up each id under source as a required view of the stated type, and unbind
 * nulls them all so the holder lets go of the views. No click handlers are bound, so there is
 * nothing else to undo.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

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
 * ButterKnife binding for Adapter_ShopProduct.ViewHolder, written out: it fills the view fields
 * from their ids.
 */
public class Adapter_ShopProduct$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_ShopProduct.ViewHolder target;

  /**
   * There is no one-argument form: the holder's item view has to be passed in as source.
   */
  @UiThread
  public Adapter_ShopProduct$ViewHolder_ViewBinding(final Adapter_ShopProduct.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the item layout, so a mismatch fails at bind
    // time and not later in the adapter.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ShopProduct.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_discount = null;
    target.iv_image = null;
    target.tv_category = null;
    target.tv_price = null;
    target.tv_price_discount = null;
    target.tv_takhfif = null;
    target.tv_title = null;
  }
}
