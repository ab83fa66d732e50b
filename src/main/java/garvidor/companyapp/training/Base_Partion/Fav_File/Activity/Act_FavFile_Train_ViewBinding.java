/*
 * Wires Act_FavFile_Train's list, empty-label and title views and its back button by hand. The
 * constructor finds each view under the given root and sets a debounced listener that calls Back,
 * and unbind reverses both.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Act_FavFile_Train, written out: it fills the view fields from their ids
 * and routes the clicks to their handlers.
 */
public class Act_FavFile_Train_ViewBinding implements Unbinder {
  private Act_FavFile_Train target;

  /**
   * Held only so unbind can detach the listener it set.
   */
  private View viewIvBack;

  @UiThread
  public Act_FavFile_Train_ViewBinding(Act_FavFile_Train target) {
    // Takes the root from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_Train_ViewBinding(final Act_FavFile_Train target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    // The listener captures target, which is why unbind must clear it to let the activity go.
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
    Act_FavFile_Train target = this.target;
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
