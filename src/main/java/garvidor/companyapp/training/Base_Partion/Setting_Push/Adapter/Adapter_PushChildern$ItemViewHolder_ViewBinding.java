/*
 * Assigns the row's switch and title views from their ids to the view holder's fields; unbind
 * clears them and throws if it is called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_PushChildern.ItemViewHolder, written out: it fills the view
 * fields from their ids.
 */
public class Adapter_PushChildern$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_PushChildern.ItemViewHolder target;

  @UiThread
  public Adapter_PushChildern$ItemViewHolder_ViewBinding(final Adapter_PushChildern.ItemViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout without s_switch or tv_titlepush throws while the
    // holder is being bound.
    target.s_switch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 's_switch'", Switch.class);
    target.tv_titlepush = Utils.findRequiredViewAsType(source, R.id.tv_titlepush, "field 'tv_titlepush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PushChildern.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.s_switch = null;
    target.tv_titlepush = null;
  }
}
