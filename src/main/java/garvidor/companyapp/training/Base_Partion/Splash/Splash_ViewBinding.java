/*
 * Mirrors the @BindView and @OnClick annotations of Splash. The constructor looks up the three
 * panels and hooks both retry texts to initi, and unbind undoes all of it, once. An id or handler
 * changed in Splash must be changed here too.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Splash, written out: it fills the view fields from their ids and routes
 * the clicks to their handlers.
 */
public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // With no root given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'initi'");
    viewTvAllTryconnection = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // fast double tap calls initi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'initi'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // Removing the listeners drops the references from the views to the activity.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
