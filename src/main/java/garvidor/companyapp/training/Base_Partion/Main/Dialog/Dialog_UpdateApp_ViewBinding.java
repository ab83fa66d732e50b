/*
 * Connects Dialog_UpdateApp's rich-text view and three buttons to the layout. The constructor
 * assigns tvUpdate and wires tvGetApp_explorer, tvGetApp and tvNotdl to the matching methods
 * through debouncing listeners. It keeps each clicked view so unbind can detach its listener;
 * unbind clears everything and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  private Dialog_UpdateApp target;

  private View viewTvGetAppExplorer;

  private View viewTvGetApp;

  private View viewTvNotdl;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    // The decor view is used as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RichText.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
    viewTvGetAppExplorer = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
    // double tap cannot start two downloads or open two browsers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
    viewTvGetApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    viewTvNotdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_UpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws above.
    this.target = null;

    target.tvUpdate = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    viewTvGetAppExplorer.setOnClickListener(null);
    viewTvGetAppExplorer = null;
    viewTvGetApp.setOnClickListener(null);
    viewTvGetApp = null;
    viewTvNotdl.setOnClickListener(null);
    viewTvNotdl = null;
  }
}
