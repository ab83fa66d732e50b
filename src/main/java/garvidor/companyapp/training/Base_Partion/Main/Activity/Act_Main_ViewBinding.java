/*
 * Connects Act_Main's seven view fields and four clickable views to the layout found under a
 * source view, and undoes all of it in unbind. ButterKnife.bind in Act_Main finds this class by
 * the target's name with the _ViewBinding suffix, and construction stops with an error naming the
 * field or method when a required id is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Act_Main, written out: it fills the view fields from their ids and routes
 * the clicks to their handlers.
 */
public class Act_Main_ViewBinding implements Unbinder {
  private Act_Main target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewTvFavFile;

  private View viewTvSettingPush;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // With no explicit source, views are looked up from the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    View view;
    // The quoted text names the member in the error raised when the id is absent or the view has
    // another type.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Two views, try-connection and retry, both route to initi_list.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'initi_list'");
    // Each clickable view is kept in a field so unbind can detach its listener.
    viewTvAllTryconnection = view;
    // DebouncingOnClickListener drops further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap loads only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initi_list();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'initi_list'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initi_list();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fav_file, "method 'tv_fav_file'");
    viewTvFavFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fav_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_push, "method 'tv_setting_push'");
    viewTvSettingPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_setting_push();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; its bound fields are null
    // from here on.
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvFavFile.setOnClickListener(null);
    viewTvFavFile = null;
    viewTvSettingPush.setOnClickListener(null);
    viewTvSettingPush = null;
  }
}
