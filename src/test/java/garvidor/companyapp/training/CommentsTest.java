/*
 * Robolectric tests of the comment list fragment, the like button in its rows and the
 * voice-comment dialog, run against the StubServer rule. Each test gets its fragment from
 * comments(), which returns only once the list adapter is set. The tests then call the fragment's
 * click methods directly. They wait for asynchronous results with StubServer.waitFor and drain the
 * main looper before asserting, so no check reads a half-updated view.
 */
package garvidor.companyapp.training;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Act_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;

import static garvidor.companyapp.training.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Rule
    public StubServer server = new StubServer();

    /**
     * Static, so one test can open several products. For example, the first test opens course-1
     * and then course-2.
     */
    private static Frg_Comments comments(String productUuid) {
        Act_Comment act = Robolectric.buildActivity(Act_Comment.class, new Intent().putExtra("product_uuid", productUuid)).setup().get();
        // Idling the main looper runs the pending fragment transaction, so findFragmentById can
        // see the fragment in fl_view.
        shadowOf(Looper.getMainLooper()).idle();
        Frg_Comments fragment = (Frg_Comments) act.getSupportFragmentManager().findFragmentById(R.id.fl_view);
        // The adapter is set only after the first load answers, so a non-null adapter means the
        // first page is in.
        StubServer.waitFor(() -> fragment.rv_comments.getAdapter() != null);
        return fragment;
    }

    @Test
    public void commentsPageOnScrollAndAnEmptyProductSaysNoComment() throws InterruptedException {
        Frg_Comments fragment = comments("course-1");
        // The first page holds 10 comments for course-1.
        assertEquals(10, fragment.rv_comments.getAdapter().getItemCount());
        // A reload through the try-again handler must replace the list, not append to it, so the
        // count stays at 10 and not 20.
        fragment.clicktvAll_tryconnection();
        StubServer.waitFor(() -> fragment.rlMain.getVisibility() == View.VISIBLE);
        assertEquals(10, fragment.rv_comments.getAdapter().getItemCount());

        // Scrolling to the last of the 10 rows should ask for the next page.
        fragment.rv_comments.scrollToPosition(9);
        StubServer.waitFor(() -> fragment.rv_comments.getAdapter().getItemCount() >= 20);
        // The pause and the idle let any second page request land. The exact 20 then shows that
        // only one more page of 10 was added.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, fragment.rv_comments.getAdapter().getItemCount());

        // The add-conversation action opens Act_SelectType and does not post anything itself.
        fragment.tv_add_conversation();
        assertEquals(Act_SelectType.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());

        Frg_Comments empty = comments("course-2");
        // A product with no comments shows tvNotItem with the no_comment text.
        assertEquals(View.VISIBLE, empty.tvNotItem.getVisibility());
        assertEquals(empty.getString(R.string.no_comment), empty.tvNotItem.getText().toString());
    }

    @Test
    public void aLikeTogglesOnAndOffWithTheCount() {
        // Likes need a logged-in user, so the test logs in before the fragment reads the stored
        // session.
        StubServer.login("09120000002");
        Frg_Comments fragment = comments("course-1");
        TextView like = row(fragment.rv_comments, 0).findViewById(R.id.tv_like);
        View spinner = row(fragment.rv_comments, 0).findViewById(R.id.pb_like);
        assertEquals("0", like.getText().toString());

        like.performClick();
        // The spinner must show while the like request is in flight.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The row is looked up again on every check, so the check reads whatever view the row
        // shows after the update, not the first TextView.
        StubServer.waitFor(() -> "1".equals(((TextView) row(fragment.rv_comments, 0).findViewById(R.id.tv_like)).getText().toString()));
        assertTrue(row(fragment.rv_comments, 0).findViewById(R.id.tv_like).isSelected());

        // Pending main-thread work from the first toggle is drained before the second click, so
        // the unlike starts from a settled row.
        shadowOf(Looper.getMainLooper()).idle();
        row(fragment.rv_comments, 0).findViewById(R.id.tv_like).performClick();
        StubServer.waitFor(() -> "0".equals(((TextView) row(fragment.rv_comments, 0).findViewById(R.id.tv_like)).getText().toString()));
        assertFalse(row(fragment.rv_comments, 0).findViewById(R.id.tv_like).isSelected());
    }

    @Test
    @Config(shadows = DeviceMediaPlayer.class)
    public void aVoiceCommentPlaysInTheDialogWithPauseSpeedAndClose() {
        // Every voice file reports 2000 ms of length and needs 100 ms to prepare, which gives the
        // 00:02 end time checked below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 100));
        Frg_Comments fragment = comments("course-1");
        View text = row(fragment.rv_comments, 0).findViewById(R.id.tv_voice);
        // Row 0 has no voice, so its voice control is hidden. The click goes to row 1, which has
        // one.
        assertEquals(View.GONE, text.getVisibility());
        row(fragment.rv_comments, 1).findViewById(R.id.tv_voice).performClick();
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertTrue(intent.getStringExtra("voice_url").endsWith("voice1.wav"));

        // The dialog is built from the intent the row started, so it receives the same voice_url.
        Dialog_Play_Voice dialog = Robolectric.buildActivity(Dialog_Play_Voice.class, intent).setup().get();
        assertEquals(View.VISIBLE, dialog.AVLoading.getVisibility());
        // Advancing the clock by the 100 ms preparation delay fires the prepared callback, which
        // hides the loader and starts playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dialog.prepared);
        assertEquals(View.GONE, dialog.AVLoading.getVisibility());
        assertEquals(dialog.getString(R.string.pause), dialog.tv_play.getText().toString());
        assertEquals("00:02", dialog.tvPlayeFile_finalTime.getText().toString());

        // This pauses the playing file. DeviceMediaPlayer starts a prepared player whenever a
        // non-zero speed is set, so the asserts after rl_speed show that changing speed leaves a
        // paused player paused.
        dialog.rl_paly();
        dialog.rl_speed();
        assertEquals("1.25x", dialog.tvSpeed.getText().toString());
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertEquals(dialog.getString(R.string.play), dialog.tv_play.getText().toString());
        dialog.rl_paly();
        assertTrue(dialog.mediaPlayer.isPlaying());
        dialog.close(null);
        assertTrue(dialog.isFinishing());
    }
}
