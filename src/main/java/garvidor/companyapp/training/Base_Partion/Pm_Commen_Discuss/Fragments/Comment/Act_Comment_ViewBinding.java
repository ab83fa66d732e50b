/*
 * Binds the activity's title text field and sends clicks on the back icon to ivBack, searching the
 * window's decor view. unbind clears the field and the listener and may be called once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Comment_ViewBinding implements Unbinder {
  private Act_Comment target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View ivBack;

  @UiThread
  public Act_Comment_ViewBinding(Act_Comment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comment_ViewBinding(final Act_Comment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if iv_back is missing from the layout, because the handler needs this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comment target = this.target;
    // A null target marks an unbind that has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
