/*
 * Fills an Adapter_FavFile.ViewHolder's cl_item and tv_title from one item view, and unbind nulls
 * them again.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_FavFile.ViewHolder, written out: it fills the view fields from
 * their ids.
 */
public class Adapter_FavFile$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_FavFile.ViewHolder target;

  @UiThread
  public Adapter_FavFile$ViewHolder_ViewBinding(final Adapter_FavFile.ViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View with no type check, so cl_item can be any kind of view in the
    // layout.
    target.cl_item = Utils.findRequiredView(source, R.id.cl_item, "field 'cl_item'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavFile.ViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.tv_title = null;
  }
}
