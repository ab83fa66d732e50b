/*
 * Plays one voice comment from the address in the voice_url extra, in a window as wide as the
 * screen. The player prepares in the background while the loading sign shows. Once prepared it
 * starts by itself, and from then on the play toggle and the speed change act on it. A main-thread
 * handler refreshes the times and the wave progress every half second for as long as the screen
 * lives, and onDestroy stops that handler and releases the player. The speed steps and the time
 * format come from Act_PlayFilePro.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.R;

/**
 * Plays a voice comment ("voice_url" extra): play/pause, speed, the loading sign while it
 * prepares, the times and the progress.
 */
public class Dialog_Play_Voice extends AppCompatActivity {
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rl_bg_speed)
    public View rl_bg_speed;
    @BindView(R.id.rl_speed)
    public View rl_speed;

    public MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared callback; calls that need a prepared player are skipped until it is
     * true.
     */
    public boolean prepared = false;
    /**
     * An index into Act_PlayFilePro.SPEEDS, starting at the first entry.
     */
    public int speedIndex = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms. It shows nothing before the player is prepared, because
     * showTimes returns early.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            showTimes();
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_voice);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tvSpeed.setText(Act_PlayFilePro.SPEEDS[speedIndex] + "x");
        AVLoading.show();
        mediaPlayer = new MediaPlayer();
        // On a successful prepare: marks the player ready, hides the loading sign, starts playback
        // and switches the button label to pause.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            AVLoading.hide();
            mp.start();
            showPlaying();
        });
        // At the end of the file isPlaying is false, so the button goes back to play.
        mediaPlayer.setOnCompletionListener(mp -> showPlaying());
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("voice_url"));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
        // Started even before prepare finishes, and removed in onDestroy.
        handler.post(progressUpdater);
    }

    public void rl_paly() {
        // Taps made before the player is ready are ignored.
        if (!prepared) return;
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        else mediaPlayer.start();
        showPlaying();
    }

    public void rl_speed() {
        // Cycles through the speeds and wraps back to the first: with n speeds, index n-1 goes to
        // 0.
        speedIndex = (speedIndex + 1) % Act_PlayFilePro.SPEEDS.length;
        tvSpeed.setText(Act_PlayFilePro.SPEEDS[speedIndex] + "x");
        // Before preparation, only the label changes.
        if (prepared) Act_PlayFilePro.setSpeed(mediaPlayer, Act_PlayFilePro.SPEEDS[speedIndex]);
    }

    public void close(View v) {
        finish();
    }

    private void showPlaying() {
        tv_play.setText(prepared && mediaPlayer.isPlaying() ? R.string.pause : R.string.play);
        showTimes();
    }

    private void showTimes() {
        if (!prepared) return;
        int current = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        tvPlayeFile_firstTime.setText(Act_PlayFilePro.formatTime(current));
        tvPlayeFile_finalTime.setText(Act_PlayFilePro.formatTime(duration));
        // Progress is a percentage: 15000 ms of 60000 gives 25. A duration of zero or less, such
        // as the -1 MediaPlayer reports when the length is unknown, gives 0 instead of a division
        // by zero.
        waveView.setProgress(duration > 0 ? current * 100f / duration : 0);
    }

    @Override
    public void onDestroy() {
        // The updater is removed first so that it cannot call the player after release.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDestroy();
    }
}
