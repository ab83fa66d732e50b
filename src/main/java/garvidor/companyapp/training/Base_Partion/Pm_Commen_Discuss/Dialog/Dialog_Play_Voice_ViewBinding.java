/*
 * Binds the voice-playback dialog's views to fields on the dialog and sends clicks on three views
 * to its handlers. unbind later clears all of these again. The constructor looks up every view in
 * the source view and fails if one is missing, so the layout must contain each id. unbind may run
 * only once after construction.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private Dialog_Play_Voice target;

  /**
   * The three click-wired views are kept here only so unbind can remove their listeners; the
   * dialog itself has no field for ivClose.
   */
  private View rlPlay;

  private View rlSpeed;

  private View ivClose;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // Searches from the dialog window's decor view, so every id must be inside that window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has the wrong type.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    // This view is both the rl_paly field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPlay = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rl_bg_speed = Utils.findRequiredView(source, R.id.rl_bg_speed, "field 'rl_bg_speed'");
    view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rl_speed' and method 'rl_speed'");
    target.rl_speed = view;
    rlSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_speed();
      }
    });
    // This view only gets a click handler; close receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.tvSpeed = null;
    target.AVLoading = null;
    target.rl_bg_speed = null;
    target.rl_speed = null;

    // Listeners are removed before the references are dropped, so the released views no longer
    // call into the dialog.
    rlPlay.setOnClickListener(null);
    rlPlay = null;
    rlSpeed.setOnClickListener(null);
    rlSpeed = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
