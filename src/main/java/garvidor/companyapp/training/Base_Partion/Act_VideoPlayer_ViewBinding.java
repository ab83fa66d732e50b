/*
 * Wires Act_VideoPlayer's views by hand. The constructor finds video_view and the back button
 * under the given root view, each as a required view, and sets a debounced click listener on the
 * button that calls Back. unbind nulls the field and removes the listener.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Act_VideoPlayer, written out: it fills the view fields from their ids and
 * routes the clicks to their handlers.
 */
public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  /**
   * Kept only so unbind can remove the listener from the same button it was set on.
   */
  private View viewIvBack;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found, so a layout change shows up at bind time.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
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
    Act_VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
