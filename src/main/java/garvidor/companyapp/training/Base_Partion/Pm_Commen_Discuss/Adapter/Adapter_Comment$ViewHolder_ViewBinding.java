/*
 * Fills the six view fields of a comment row holder by looking up each id in the row view, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once for each binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Adapter_Comment.ViewHolder, written out: it fills the view fields from
 * their ids.
 */
public class Adapter_Comment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here marks a binding that is already cleared.
   */
  private Adapter_Comment.ViewHolder target;

  @UiThread
  public Adapter_Comment$ViewHolder_ViewBinding(final Adapter_Comment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or its view has
    // another type, so a row layout without one of these ids fails when the row is created.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.pb_like = Utils.findRequiredViewAsType(source, R.id.pb_like, "field 'pb_like'", AVLoadingIndicatorView.class);
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment.ViewHolder target = this.target;
    // A second unbind fails here instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_text = null;
    target.tv_date = null;
    target.tv_like = null;
    target.pb_like = null;
    target.tv_voice = null;
  }
}
