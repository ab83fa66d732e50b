/*
 * Receives a JSON list of Obj_FavFile and a start index, then plays the indexed file by streaming
 * the file URL plus its path through one MediaPlayer at a time, and shows the same list in an
 * Adapter_FavFile whose taps switch files in place. Each playFile call releases the previous
 * player and prepares a new one asynchronously; the prepared flag guards player access until the
 * prepared callback fires, applies the current speed and starts. A main-thread Handler drives a
 * half-second progress refresh and a one-second sleep countdown, and onDestroy cancels both before
 * releasing the player.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Plays a list of files from a given position: play/pause, next and previous, seeking, speed,
 * single or whole-list play, a sleep timer, a driving mode with large controls, comments and
 * favourites.
 */
public class Act_PlayFilePro extends AppCompatActivity {
    /**
     * Seek buttons move by ten seconds, clamped to the file's bounds.
     */
    public static final int SEEK_STEP_MS = 10000;
    /**
     * Cycled in this order by tvSpeed: after 2x comes 0.75x, then back to 1x.
     */
    public static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};
    public static final int[] SLEEP_MINUTES = {15, 30, 60};

    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rv_media;
    @BindView(R.id.rl_fav_list)
    public RelativeLayout rl_fav_list;
    @BindView(R.id.tv_name)
    public CustomTextView tv_name;
    @BindView(R.id.tv_coursename)
    public CustomTextView tv_coursename;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.tvPlayeFile_close)
    public CustomTextView tv_close;
    @BindView(R.id.tvPlayeFile_finalTime)
    public CustomTextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_firstTime2)
    public CustomTextView tvPlayeFile_firstTime2;
    @BindView(R.id.tvPlayeFile_firstTime)
    public CustomTextView tv_currenttime;
    @BindView(R.id.ivPlayeFile_back)
    public ImageView img_close;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.ivback)
    public ImageView ivback;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPauseRepeat)
    public CustomTextView tvPauseRepeat;
    @BindView(R.id.tvSinglePlay)
    public CustomTextView tvSinglePlay;
    @BindView(R.id.tvAllPlay)
    public CustomTextView tvAllPlay;
    @BindView(R.id.tv_spd)
    public TextView tv_spd;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tv_timer)
    public TextView tv_timer;
    @BindView(R.id.rl_sleep)
    public RelativeLayout rl_sleep;
    @BindView(R.id.tv_sleep)
    public TextView tv_sleep;
    @BindView(R.id.iv_timer)
    public ImageView iv_timer;
    @BindView(R.id.iv_speed)
    public ImageView iv_speed;
    @BindView(R.id.iv_driving)
    public ImageView iv_driving;
    @BindView(R.id.tv_driving)
    public TextView tv_driving;
    @BindView(R.id.llpublish)
    public LinearLayout llpublish;
    @BindView(R.id.cl_progress)
    public ConstraintLayout cl_progress;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.ivSinglePlay)
    public ImageView ivSinglePlay;
    @BindView(R.id.img_playstop2)
    public ImageView img_playstop2;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.llComment)
    public View llComment;

    /**
     * Replaced on every playFile; read only while prepared is true.
     */
    public MediaPlayer mediaPlayer;
    public List<Obj_FavFile> files;
    public int position;
    /**
     * False from the start of each playFile until the prepared listener runs; while false, play,
     * seek and the time display do nothing.
     */
    public boolean prepared = false;
    public boolean singlePlay = false;
    public int speedIndex = 0;
    /**
     * -1 means no timer is running, so the first tap on the timer lands on index 0.
     */
    public int sleepIndex = -1;
    public long sleepLeftMs = 0;
    /**
     * Absolute end time on the uptime clock; each tick recomputes what is left from it, so late
     * ticks do not make the countdown drift.
     */
    private long sleepEndAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ClsSharedPreference sharedPreference;
    private Adapter_FavFile adapter;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            showTimes();
            // Reposts itself every 500 ms until onDestroy removes it; showTimes does nothing while
            // a file prepares.
            handler.postDelayed(this, 500);
        }
    };

    private final Runnable sleepTicker = new Runnable() {
        @Override
        public void run() {
            sleepLeftMs = sleepEndAt - SystemClock.uptimeMillis();
            // At zero or below, playback pauses, the timer resets and no further tick is posted;
            // otherwise 1,500 ms left becomes 2,499 and shows 00:02, and 1,000 ms shows 00:01.
            if (sleepLeftMs <= 0) {
                pause();
                iv_close_sleep();
            } else {
                // whole seconds left, rounded up as a countdown shows them
                tv_sleep.setText(formatTime(sleepLeftMs + 999));
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The intent that opens the player on files, starting at position.
     */
    public static Intent getIntent(Context context, List<Obj_FavFile> files, int position) {
        Intent intent = new Intent(context, Act_PlayFilePro.class);
        // Obj_FavFile is a plain class, so the list travels as a Gson JSON string that onCreate
        // reads back with a TypeToken.
        intent.putExtra("files", new Gson().toJson(files));
        intent.putExtra("position", position);
        return intent;
    }

    public static String formatTime(long ms) {
        // Minutes are not wrapped into hours: 75,500 ms gives 01:15, and one hour gives 60:00.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        files = new Gson().fromJson(getIntent().getStringExtra("files"), new TypeToken<List<Obj_FavFile>>() {
        }.getType());
        // A missing position extra starts at the first file.
        position = getIntent().getIntExtra("position", 0);
        // Overriding onItemClick makes a tap in this list switch file here, where the base adapter
        // would open a second player.
        adapter = new Adapter_FavFile(this) {
            @Override
            protected void onItemClick(int pos) {
                playFile(pos);
            }
        };
        adapter.setData(files);
        rv_media.setLayoutManager(new LinearLayoutManager(this));
        rv_media.setAdapter(adapter);
        // Labels are set before the first playFile so they show the default speed and whole-list
        // mode.
        showSpeed();
        showPlayMode();
        playFile(position);
        // The progress loop starts now and skips updates until the first file is prepared.
        handler.post(progressUpdater);
    }

    /**
     * Starts the file at pos from its beginning.
     */
    public void playFile(int pos) {
        position = pos;
        Obj_FavFile file = files.get(pos);
        tv_name.setText(file.getTitle());
        tv_coursename.setText(file.getTitle_course());
        // Cover and media paths are relative to the file URL that Act_Main stored from the first
        // page's settings.
        Glide.with(this).load(sharedPreference.get_file_url() + file.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate().into(iv_file);
        showFavourite();
        // The old player is released before a new one is built, so two files never play at once.
        releasePlayer();
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // Speed is applied before start so the file begins at the chosen speed, which carries
            // over between files because playFile leaves speedIndex alone.
            applySpeed();
            mp.start();
            showPlaying();
        });
        mediaPlayer.setOnCompletionListener(mp -> onFileEnd());
        try {
            mediaPlayer.setDataSource(sharedPreference.get_file_url() + file.getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * At the end of a file, single play stops there; whole-list play goes on to the next file and
     * stops after the last.
     */
    public void onFileEnd() {
        // Example with three files: at index 1 in whole-list mode, index 2 plays next; at index 2,
        // or in single play, only the controls switch to the play icon.
        if (!singlePlay && position < files.size() - 1) {
            playFile(position + 1);
        } else {
            showPlaying();
        }
    }

    public boolean isPlaying() {
        // The prepared check short-circuits, so an unprepared or newly built player is never
        // asked.
        return prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        // The icon refresh runs even when nothing was playing, so the sleep timer's pause always
        // leaves the play icon showing.
        if (isPlaying()) mediaPlayer.pause();
        showPlaying();
    }

    public void onClickPlay(View v) {
        // Taps during preparation are ignored rather than queued.
        if (!prepared) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        showPlaying();
    }

    public void onClickNext(View v) {
        // Next and previous stop at the ends of the list instead of wrapping.
        if (position < files.size() - 1) playFile(position + 1);
    }

    public void onClickPreview(View v) {
        if (position > 0) playFile(position - 1);
    }

    public void ivPlayeFile_forward() {
        // Example: at 5,000 ms of a 12,000 ms file, forward seeks to 12,000 rather than 15,000;
        // backward from 4,000 seeks to 0.
        if (prepared) mediaPlayer.seekTo(Math.min(mediaPlayer.getCurrentPosition() + SEEK_STEP_MS, mediaPlayer.getDuration()));
        showTimes();
    }

    public void ivPlayeFile_backward() {
        if (prepared) mediaPlayer.seekTo(Math.max(mediaPlayer.getCurrentPosition() - SEEK_STEP_MS, 0));
        showTimes();
    }

    public void tvSpeed(View v) {
        // Example: index 3 (2x) steps to 4 (0.75x), and index 4 wraps to 0 (1x).
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        applySpeed();
        showSpeed();
    }

    public void tvSinglePlay() {
        // Only the mode flag flips; the playing file goes on, and onFileEnd reads the flag when it
        // ends.
        singlePlay = !singlePlay;
        showPlayMode();
    }

    /**
     * Starts the sleep timer at its first length, or moves a running one to the next length.
     */
    public void tv_timer(View v) {
        // Example: from -1 the first tap gives 15 minutes (900,000 ms), then 30, 60 and back to
        // 15; each tap restarts the countdown from the full length.
        sleepIndex = (sleepIndex + 1) % SLEEP_MINUTES.length;
        sleepLeftMs = SLEEP_MINUTES[sleepIndex] * 60000L;
        sleepEndAt = SystemClock.uptimeMillis() + sleepLeftMs;
        // Removing the pending tick first keeps one countdown running however often this is
        // tapped.
        handler.removeCallbacks(sleepTicker);
        handler.postDelayed(sleepTicker, 1000);
        rl_sleep.setVisibility(View.VISIBLE);
        tv_sleep.setText(formatTime(sleepLeftMs));
    }

    public void iv_close_sleep() {
        handler.removeCallbacks(sleepTicker);
        // Resetting to -1 makes the next timer tap start again at 15 minutes.
        sleepIndex = -1;
        sleepLeftMs = 0;
        rl_sleep.setVisibility(View.GONE);
    }

    public void tv_driving() {
        // Driving mode swaps the publish controls for the large progress panel; closetv swaps them
        // back.
        llpublish.setVisibility(View.GONE);
        cl_progress.setVisibility(View.VISIBLE);
    }

    public void closetv(View v) {
        cl_progress.setVisibility(View.GONE);
        llpublish.setVisibility(View.VISIBLE);
    }

    public void close(View v) {
        finish();
    }

    public void back(View v) {
        finish();
    }

    public void llComment() {
        Intent intent = new Intent(this, Act_Comment.class);
        // The comment screen receives the course id under the product_uuid key, not the file id.
        intent.putExtra("product_uuid", files.get(position).getId_course());
        startActivity(intent);
    }

    /**
     * Adds the playing file to the user's favourites, or removes it when it is there already.
     */
    public void tv_fav_list() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        Obj_FavFile file = files.get(position);
        // A DbAdapter is opened and closed within each call instead of being held for the
        // activity's life.
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        // The lookup and the delete both use the user's uuid and the file id together.
        if (dbAdapter.isFavFile(sharedPreference.get_uuid(), file.getId_file())) {
            dbAdapter.DELETE_FavFile(sharedPreference.get_uuid(), file.getId_file());
            Toast.makeText(this, R.string.fav_removed, Toast.LENGTH_SHORT).show();
        } else {
            // The new row copies the playing file but takes the signed-in user's uuid, whatever
            // uuid the entry in files carries.
            dbAdapter.INSERT_FavFile(new Obj_FavFile(file.getId_file(), file.getTitle(), file.getPath(), file.getCover(), file.getId_course(),
                    file.getTitle_course(), file.getId_train(), file.getTitle_train(), sharedPreference.get_uuid()));
            Toast.makeText(this, R.string.fav_added, Toast.LENGTH_SHORT).show();
        }
        dbAdapter.close();
        showFavourite();
    }

    private void showFavourite() {
        boolean fav = false;
        // When logged out, the chip shows as not favourite with no database access.
        if (sharedPreference.isLoggedIn()) {
            DbAdapter dbAdapter = new DbAdapter(this);
            dbAdapter.open();
            fav = dbAdapter.isFavFile(sharedPreference.get_uuid(), files.get(position).getId_file());
            dbAdapter.close();
        }
        rl_fav_list.setSelected(fav);
        rl_fav_list.setBackgroundResource(fav ? R.drawable.bg_chip_selected : R.drawable.bg_shape_carets_file);
    }

    private void applySpeed() {
        if (prepared) setSpeed(mediaPlayer, SPEEDS[speedIndex]);
    }

    /**
     * Sets a prepared player's speed. A speed set on a paused player starts it, so it is paused
     * again.
     */
    public static void setSpeed(MediaPlayer player, float speed) {
        // playing is read before the call because afterwards the player may report playing only as
        // a result of the new speed.
        boolean playing = player.isPlaying();
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        if (!playing && player.isPlaying()) player.pause();
    }

    private void showSpeed() {
        // Float text, so 1x shows as 1.0x and 1.25x as 1.25x.
        String text = SPEEDS[speedIndex] + "x";
        tv_spd.setText(text);
        tvSpeed.setText(text);
    }

    private void showPlayMode() {
        tvSinglePlay.setVisibility(singlePlay ? View.VISIBLE : View.GONE);
        tvAllPlay.setVisibility(singlePlay ? View.GONE : View.VISIBLE);
    }

    private void showPlaying() {
        int icon = isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play;
        img_playstop.setImageResource(icon);
        img_playstop2.setImageResource(icon);
        tvPauseRepeat.setVisibility(isPlaying() ? View.GONE : View.VISIBLE);
        showTimes();
    }

    private void showTimes() {
        if (!prepared) return;
        int current = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        tv_currenttime.setText(formatTime(current));
        tvPlayeFile_firstTime2.setText(formatTime(current));
        tv_finaltime.setText(formatTime(duration));
        // 100f keeps the product in float: 30,000 ms of 120,000 gives 25 rather than integer 0,
        // and a duration of 0 or less gives 0 instead of a division.
        waveView.setProgress(duration > 0 ? current * 100f / duration : 0);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks stops both the progress loop and the sleep countdown before the
        // player is released, so neither runs against a released player.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        super.onDestroy();
    }
}
