/*
 * Wires Act_Course_Single_New's views by hand. The constructor finds ten typed views under the
 * given root and assigns them to the activity's fields. It then attaches debounced click listeners
 * to three buttons: the try-connection and retry buttons both call initi, and the back button
 * calls Back. unbind clears the target, nulls all ten fields and removes the three listeners; the
 * button references are kept only for that.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Act_Course_Single_New, written out: it fills the view fields from their
 * ids and routes the clicks to their handlers.
 */
public class Act_Course_Single_New_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private Act_Course_Single_New target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Act_Course_Single_New_ViewBinding(Act_Course_Single_New target) {
    // Binds against the window's decor view, so setContentView has to run first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Single_New_ViewBinding(final Act_Course_Single_New target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // A second id leads to the same handler, so a tap on either button repeats the course request.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'initi'");
    viewTvAllTryconnection = view;
    // DebouncingOnClickListener ignores quick repeat clicks until the main thread has handled the
    // first, so a double tap does not send two requests.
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Course_Single_New target = this.target;
    // Throws on a second unbind, so a double release is reported rather than passed over.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_image = null;
    target.tv_description = null;
    target.rv_tags = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;

    // The listeners capture target, so they are removed to keep the views from reaching the
    // activity after unbind.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
