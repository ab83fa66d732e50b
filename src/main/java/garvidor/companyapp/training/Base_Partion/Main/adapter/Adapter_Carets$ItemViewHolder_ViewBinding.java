/*
 * Fills the three view fields of an Adapter_Carets row holder, its name text, root and clickable
 * area, from the row's layout, and clears them in unbind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_Carets.ItemViewHolder, written out: it fills the view fields from
 * their ids.
 */
public class Adapter_Carets$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Carets.ItemViewHolder target;

  @UiThread
  public Adapter_Carets$ItemViewHolder_ViewBinding(final Adapter_Carets.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the view's class as well as its presence, so a root or
    // cl_Recruitment_click that is not a RelativeLayout fails here rather than later.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.cl_Recruitment_click = Utils.findRequiredViewAsType(source, R.id.cl_Recruitment_click, "field 'cl_Recruitment_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Carets.ItemViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.root = null;
    target.cl_Recruitment_click = null;
  }
}
