/*
 * Connects Dialog_Popup's views and its close click to the layout. The constructor looks up four
 * views by id in the source view, assigns them to the activity's public fields, and wires the
 * close icon to ivClose. unbind clears them again and can run only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Popup_ViewBinding implements Unbinder {
  private Dialog_Popup target;

  private View viewIvClose;

  @UiThread
  public Dialog_Popup_ViewBinding(Dialog_Popup target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Popup_ViewBinding(final Dialog_Popup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.cv_image = Utils.findRequiredView(source, R.id.cv_image, "field 'cv_image'");
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    viewIvClose = view;
    // Kept in viewIvClose so unbind can detach this listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Popup target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.txtDescription = null;
    target.tv_submit = null;
    target.cv_image = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
