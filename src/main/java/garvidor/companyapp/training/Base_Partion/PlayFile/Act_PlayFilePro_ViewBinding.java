/*
 * Binds the player screen's layout views to fields of an Act_PlayFilePro instance and routes their
 * clicks to that instance's handler methods, then undoes both on unbind. The constructor searches
 * a source view tree by resource id and assigns each found view to a target field, with a type
 * check. For each clickable view it also keeps the View in a private field here and attaches a
 * DebouncingOnClickListener that calls a method on the target. Several ids share one handler.
 * unbind may run only once after construction: it clears the target's fields, detaches every
 * listener and drops the stored views.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release the bindings through
 * unbind without knowing which views were bound.
 */
public class Act_PlayFilePro_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the flag that tells unbind
   * whether the bindings are already cleared.
   */
  private Act_PlayFilePro target;

  /**
   * Each of these View fields holds a view that got a click listener, so unbind can detach that
   * listener later. For views bound only to a method, such as next or preview, this is the sole
   * reference kept.
   */
  private View closeTvView;

  private View backView;

  private View playStopView;

  private View ivBackView;

  private View singlePlayView;

  private View spdView;

  private View speedView;

  private View timerView;

  private View sleepView;

  private View ivTimerView;

  private View ivSpeedView;

  private View ivDrivingView;

  private View drivingView;

  private View ivSinglePlayView;

  private View playStop2View;

  private View commentView;

  private View nextView;

  private View closeSleepView;

  private View previewView;

  private View backwardView;

  private View backward2View;

  private View forwardView;

  private View forward2View;

  private View favListView;

  @UiThread
  public Act_PlayFilePro_ViewBinding(Act_PlayFilePro target) {
    // Uses the activity window's decor view as the search root. The activity's content view must
    // therefore already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFilePro_ViewBinding(Act_PlayFilePro target, View source) {
    this.target = target;
    // Reused as a scratch reference for each view that needs both a field and a listener, or only
    // a listener.
    View view;

    // findRequiredViewAsType does the lookup and the type check in one step. It is used for views
    // that only need a field and get no click handling.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", CustomTextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Views with both a field and a handler are looked up once and then cast, so the same instance
    // goes to the target field, the listener and closeTvView.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", CustomTextView.class);
    closeTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset posted by an
    // earlier debounced click has run. A fast double tap therefore reaches closetv once, and the
    // same holds across all the listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closetv(v);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", CustomTextView.class);
    target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", CustomTextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    playStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPauseRepeat = Utils.findRequiredViewAsType(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", CustomTextView.class);
    // The handler takes no argument, so tvSinglePlay here and ivSinglePlay further down cannot be
    // told apart by the target. Both trigger the same action.
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", CustomTextView.class);
    singlePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    target.tvAllPlay = Utils.findRequiredViewAsType(source, R.id.tvAllPlay, "field 'tvAllPlay'", CustomTextView.class);
    // tv_spd, tvSpeed and iv_speed all call tvSpeed(v). The clicked view is passed in, so the
    // handler can tell which of the three was used.
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    spdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // tv_timer, tv_sleep and iv_timer all call tv_timer(v), so the timer action has three entry
    // points.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    timerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
    target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    ivSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // iv_driving and tv_driving both call tv_driving() with no view, so the two controls act the
    // same.
    view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_driving'");
    target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
    ivDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driving();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_driving'");
    target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
    drivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_driving();
      }
    });
    target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    // Second entry point to tvSinglePlay. Its listener is kept in ivSinglePlayView so that unbind
    // detaches it separately from singlePlayView.
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    ivSinglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    // img_playstop2 shares onClickPlay(v) with img_playstop. The passed view is the only way the
    // handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
    target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
    playStop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'llComment'");
    // The view is assigned without castView, so no type check is made and any view type with this
    // id satisfies the binding.
    target.llComment = view;
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llComment();
      }
    });
    // From here on, views are bound only to methods. The target gets no field for them, and the
    // stored View is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    // iv_close_sleep sits beside the sleep controls bound earlier but has its own handler, which
    // takes no argument.
    view = Utils.findRequiredView(source, R.id.iv_close_sleep, "method 'iv_close_sleep'");
    closeSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close_sleep();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    // The second backward control reuses ivPlayeFile_backward(), so both backward buttons act
    // identically.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward2, "method 'ivPlayeFile_backward'");
    backward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    // The second forward control reuses ivPlayeFile_forward(), matching the paired backward
    // buttons.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward2, "method 'ivPlayeFile_forward'");
    forward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    // Last binding. If this id is missing, construction fails after all the earlier listeners have
    // already been attached.
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    favListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_fav_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A second call then finds
    // null and throws, while this call keeps using the local.
    Act_PlayFilePro target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields drops the activity's references to the layout. Target code
    // that reads these fields after unbind gets null.
    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name = null;
    target.tv_coursename = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tvPlayeFile_firstTime2 = null;
    target.tv_currenttime = null;
    target.img_close = null;
    target.img_playstop = null;
    target.ivback = null;
    target.waveView = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.tvAllPlay = null;
    target.tv_spd = null;
    target.tvSpeed = null;
    target.tv_timer = null;
    target.rl_sleep = null;
    target.tv_sleep = null;
    target.iv_timer = null;
    target.iv_speed = null;
    target.iv_driving = null;
    target.tv_driving = null;
    target.llpublish = null;
    target.cl_progress = null;
    target.llIcon = null;
    target.ivSinglePlay = null;
    target.img_playstop2 = null;
    target.iv_file = null;
    target.llComment = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so a listener left on a view would keep the activity reachable through the view
    // tree. Nulling the field first would make the setOnClickListener call fail with a
    // NullPointerException.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    playStopView.setOnClickListener(null);
    playStopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    singlePlayView.setOnClickListener(null);
    singlePlayView = null;
    spdView.setOnClickListener(null);
    spdView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    timerView.setOnClickListener(null);
    timerView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    ivSpeedView.setOnClickListener(null);
    ivSpeedView = null;
    ivDrivingView.setOnClickListener(null);
    ivDrivingView = null;
    drivingView.setOnClickListener(null);
    drivingView = null;
    ivSinglePlayView.setOnClickListener(null);
    ivSinglePlayView = null;
    playStop2View.setOnClickListener(null);
    playStop2View = null;
    commentView.setOnClickListener(null);
    commentView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    closeSleepView.setOnClickListener(null);
    closeSleepView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    backward2View.setOnClickListener(null);
    backward2View = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    forward2View.setOnClickListener(null);
    forward2View = null;
    // Final pair. Every View field assigned in the constructor is cleared by this point, matching
    // the bindings one to one.
    favListView.setOnClickListener(null);
    favListView = null;
  }
}
