/*
 * Looks up each view the activity declares by its id and assigns it to the activity's public
 * fields. It then attaches click listeners that call tv_login and Back, and unbind undoes all of
 * it. Every lookup is required, so binding must come after the layout is set.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

/**
 * ButterKnife binding for Act_Login, written out: it fills the view fields from their ids and
 * routes the clicks to their handlers.
 */
public class Act_Login_ViewBinding implements Unbinder {
  private Act_Login target;

  private View viewTvLogin;

  private View viewIvBack;

  @UiThread
  public Act_Login_ViewBinding(Act_Login target) {
    // With no explicit root, the lookups search the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the exception Utils throws when the id is absent or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.pv_loading = Utils.findRequiredViewAsType(source, R.id.pv_loading, "field 'pv_loading'", ProgressView.class);
    // The login view is looked up a second time because the click wiring keeps its own reference,
    // which unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'tv_login'");
    viewTvLogin = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast double
    // tap sends a single login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_login();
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
    Act_Login target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_mobile = null;
    target.tv_login = null;
    target.pv_loading = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
