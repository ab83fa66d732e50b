/*
 * Robolectric tests of the file player as it is opened from a course page or from the favourites
 * screens. They cover its controls, the all-or-single rule at the end of a file, the sleep timer
 * and favourite toggling. open() returns a player only once it is playing. Media length is fixed
 * through ShadowMediaPlayer so the times shown and the seek steps can be checked exactly.
 * Favourites set in one player must show up in the favourite list screens that are opened
 * afterwards.
 */
package garvidor.companyapp.training;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comment;

import static garvidor.companyapp.training.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public StubServer server = new StubServer();

    @Before
    public void everyFileLastsAMinute() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The player as the course page opens it, on the course's file at position.
     */
    private static Act_PlayFilePro playCourseFile(int position) {
        Act_Course_Single_New course = Robolectric.buildActivity(Act_Course_Single_New.class,
                new Intent().putExtra("product_uuid", "course-1")).setup().get();
        StubServer.waitFor(() -> course.rvList.getAdapter() != null);
        row(course.rvList, position).performClick();
        return open(shadowOf(course).getNextStartedActivity());
    }

    private static Act_PlayFilePro open(Intent intent) {
        Act_PlayFilePro player = Robolectric.buildActivity(Act_PlayFilePro.class, intent).setup().get();
        // Waits until playback has actually started, so the callers' controls act on a playing
        // file.
        StubServer.waitFor(player::isPlaying);
        return player;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = DeviceMediaPlayer.class)
    public void controlsAndTheEndOfFileRuleForAllAndSingle() {
        Act_PlayFilePro player = playCourseFile(0);
        assertEquals("جلسه 1", player.tv_name.getText().toString());
        assertEquals("01:00", player.tv_finaltime.getText().toString());

        // img_playstop pauses. With DeviceMediaPlayer a non-zero speed would start a prepared
        // player, so the following checks show that the speed change keeps it paused.
        player.onClickPlay(player.img_playstop);
        assertFalse(player.isPlaying());
        player.tvSpeed(player.tv_spd);
        assertEquals("1.25x", player.tv_spd.getText().toString());
        assertFalse(player.isPlaying());
        // The pause-repeat view shows while paused, and img_playstop2 resumes from it.
        assertEquals(View.VISIBLE, player.tvPauseRepeat.getVisibility());
        player.onClickPlay(player.img_playstop2);
        assertTrue(player.isPlaying());

        // A forward step moves 10000 ms. Two backward steps then end at 0 and not at -10000, so a
        // backward step stops at the start of the file.
        player.ivPlayeFile_forward();
        idle();
        assertEquals(10000, player.mediaPlayer.getCurrentPosition(), 500);
        player.ivPlayeFile_backward();
        idle();
        player.ivPlayeFile_backward();
        idle();
        assertEquals(0, player.mediaPlayer.getCurrentPosition(), 500);

        player.onClickNext(null);
        StubServer.waitFor(player::isPlaying);
        assertEquals("جلسه 2", player.tv_name.getText().toString());
        player.onClickPreview(null);
        StubServer.waitFor(player::isPlaying);
        assertEquals(0, player.position);

        // In all-play mode, the end of a file moves on to the next one, position 1, and plays it.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        StubServer.waitFor(player::isPlaying);
        assertEquals(1, player.position);

        player.tvSinglePlay();
        assertEquals(View.VISIBLE, player.tvSinglePlay.getVisibility());
        assertEquals(View.GONE, player.tvAllPlay.getVisibility());
        player.mediaPlayer.pause();
        // In single mode, the end of a file stays at position 1 and stops. The player is paused
        // first, so the not-playing check is not just a leftover of the completion.
        shadowOf(player.mediaPlayer).invokeCompletionListener();
        idle();
        assertEquals(1, player.position);
        assertFalse(player.isPlaying());

        // Driving mode shows the large progress view in place of llpublish, and closetv brings
        // llpublish back.
        player.tv_driving();
        assertEquals(View.VISIBLE, player.cl_progress.getVisibility());
        assertEquals(View.GONE, player.llpublish.getVisibility());
        player.closetv(null);
        assertEquals(View.VISIBLE, player.llpublish.getVisibility());

        player.llComment();
        Intent comments = shadowOf(player).getNextStartedActivity();
        assertEquals(Act_Comment.class.getName(), comments.getComponent().getClassName());
        assertEquals("course-1", comments.getStringExtra("product_uuid"));
        player.close(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void theSleepTimerCyclesCancelsAndPausesWhenItEnds() {
        // Files of 20 minutes, so 16 minutes of playback cannot reach the end of the file and stop
        // it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20 * 60000, 0));
        Act_PlayFilePro player = playCourseFile(0);
        // The first tap opens the sleep panel at 15:00, and tapping the time cycles it to 30:00.
        player.tv_timer(player.tv_timer);
        assertEquals(View.VISIBLE, player.rl_sleep.getVisibility());
        assertEquals("15:00", player.tv_sleep.getText().toString());
        player.tv_timer(player.tv_sleep);
        assertEquals("30:00", player.tv_sleep.getText().toString());
        player.iv_close_sleep();
        assertEquals(View.GONE, player.rl_sleep.getVisibility());
        // The panel was closed, which cancels the timer, so playback continues past the 15-minute
        // mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertTrue(player.isPlaying());

        player.onClickPreview(null);
        player.tv_timer(player.iv_timer);
        // 30.5 seconds into a fresh 15-minute timer, the shown countdown reads 14:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        assertEquals("14:30", player.tv_sleep.getText().toString());
        // 30.5 s plus 870 s is 900.5 s, just past 15 minutes, so the timer has fired: playback is
        // paused and the panel is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14 * 60 + 30));
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, player.rl_sleep.getVisibility());
    }

    @Test
    public void favouriteFilesAreListedByTrainingAndCoursePlayAndCanBeRemoved() {
        // Favourites are kept per user, so the test logs in before opening the player.
        StubServer.login("09120000001");
        Act_PlayFilePro player = playCourseFile(0);
        player.tv_fav_list();
        player.onClickNext(null);
        StubServer.waitFor(player::isPlaying);
        // Both session 1 and session 2 of course-1 are marked, so the list below should hold one
        // training, one course and 2 files.
        player.tv_fav_list();
        assertTrue(player.rl_fav_list.isSelected());

        Act_FavFile_Train trains = Robolectric.buildActivity(Act_FavFile_Train.class).setup().get();
        assertEquals(1, trains.rvList.getAdapter().getItemCount());
        View train = row(trains.rvList, 0);
        assertEquals("آموزش 1", ((TextView) train.findViewById(R.id.tv_title)).getText().toString());
        train.performClick();
        Act_FavFile_Course courses = Robolectric.buildActivity(Act_FavFile_Course.class,
                shadowOf(trains).getNextStartedActivity()).setup().get();
        assertEquals(1, courses.rvList.getAdapter().getItemCount());
        row(courses.rvList, 0).performClick();
        Act_FavFile_File files = Robolectric.buildActivity(Act_FavFile_File.class,
                shadowOf(courses).getNextStartedActivity()).setup().get();
        assertEquals(2, files.rvList.getAdapter().getItemCount());

        row(files.rvList, 1).performClick();
        Act_PlayFilePro fromFavourites = open(shadowOf(files).getNextStartedActivity());
        assertEquals("جلسه 2", fromFavourites.tv_name.getText().toString());
        // Removing session 2 from the favourites is done from a player opened through the
        // favourites list, not from the course page.
        fromFavourites.tv_fav_list();
        assertFalse(fromFavourites.rl_fav_list.isSelected());

        // The controller is kept, so the list can be paused and resumed later.
        ActivityController<Act_FavFile_File> againShown = Robolectric.buildActivity(Act_FavFile_File.class,
                new Intent().putExtra("id_course", "course-1")).setup();
        Act_FavFile_File again = againShown.get();
        assertEquals(1, again.rvList.getAdapter().getItemCount());
        assertEquals("جلسه 1", ((TextView) row(again.rvList, 0).findViewById(R.id.tv_title)).getText().toString());

        row(again.rvList, 0).performClick();
        Act_PlayFilePro last = open(shadowOf(again).getNextStartedActivity());
        last.tv_fav_list();
        // The list reloads on resume. With its last favourite removed, it shows the no-item text
        // and sets no adapter.
        againShown.pause().resume();
        assertEquals(View.VISIBLE, again.tvNoitem.getVisibility());
        assertNull(again.rvList.getAdapter());
    }
}
