/*
 * Robolectric tests of the main screen's button list, its sub-lists, login gating, the login form
 * and the handling of a token the server rejects, run against the StubServer rule. openMain waits
 * for the first row and clears the intents the first page starts on its own. After that, tap()
 * returns only the intent caused by the row it clicks, or null when the row opened nothing. Login
 * state is read back through the same shared preferences the app writes.
 */
package garvidor.companyapp.training;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public StubServer server = new StubServer();

    /**
     * A preference store on the Robolectric application, so it reads and writes what the
     * activities themselves store.
     */
    private final ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());

    /**
     * Opens the main screen on the stand-in (Splash's stored settings first) and waits for its
     * buttons.
     */
    private Act_Main openMain() {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rvList);
        StubServer.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // Each getNextStartedActivity call removes the intent it returns, so looping until null
        // empties the queue before any tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the popup and update dialogs of the first page
        }
        return main;
    }

    /**
     * Returns null when the click started no activity, for example when a login prompt appeared
     * instead.
     */
    private static Intent tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llOnClick).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void btnListOpensItsSubListWithTitleAndAnEmptyOneSaysNoItem() {
        Intent intent = tap(openMain(), 0);
        assertEquals(Act_BtnList.class.getName(), intent.getComponent().getClassName());
        Act_BtnList sub = Robolectric.buildActivity(Act_BtnList.class, intent).setup().get();
        StubServer.waitFor(() -> sub.rvList.getAdapter() != null);
        assertEquals("دوره‌ها", sub.tv_title.getText().toString());
        // The course button's sub-list holds 3 items, so the no-item text stays hidden and the
        // main panel shows.
        assertEquals(3, sub.rvList.getAdapter().getItemCount());
        assertEquals(View.GONE, sub.tvNoitem.getVisibility());
        assertEquals(View.VISIBLE, sub.rlMain.getVisibility());

        // The btnId extra selects the list to load. This id gets an empty answer, which must show
        // tvNoitem.
        Act_BtnList empty = Robolectric.buildActivity(Act_BtnList.class,
                new Intent().putExtra("btnId", "btn-empty").putExtra("title", "x")).setup().get();
        StubServer.waitFor(() -> empty.rvList.getAdapter() != null);
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoadsAgain() throws Throwable {
        // Calling the rule's after() before the activity starts makes the load fail, as the
        // errorserver toast shows. before() then restores it, so the retry can succeed.
        server.after();
        Act_BtnList sub = Robolectric.buildActivity(Act_BtnList.class,
                new Intent().putExtra("btnId", "btn-courses")).setup().get();
        StubServer.waitFor(() -> sub.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        server.before();
        // The click goes through the bound view, so the real listener path runs initi_list again.
        sub.findViewById(R.id.tvRetry).performClick();
        StubServer.waitFor(() -> sub.rvList.getAdapter() != null);
        // A successful retry hides the retry panel and shows the same 3 items as a normal load.
        assertEquals(View.GONE, sub.rlRetry.getVisibility());
        assertEquals(3, sub.rvList.getAdapter().getItemCount());
    }

    @Test
    public void webUrlOpensTheSiteAndGatedActionsAskForLoginUntilLoggedIn() {
        Act_Main main = openMain();
        // Row 2 is a web link, so it opens a plain ACTION_VIEW intent on its address and not an
        // app screen.
        Intent web = tap(main, 2);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.example.com", web.getDataString());

        // Row 4 is gated. While logged out it starts nothing and shows a prompt dialog instead.
        assertEquals(null, tap(main, 4));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirming the prompt both closes the dialog and opens Act_Login.
        prompt.findViewById(R.id.tv_ok).performClick();
        assertFalse(prompt.isShowing());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(Act_Login.class.getName(), login.getComponent().getClassName());

        Act_Login act = Robolectric.buildActivity(Act_Login.class, login).setup().get();
        assertEquals(act.getString(R.string.login), ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) act.findViewById(R.id.et_mobile)).setText("09120000001");
        act.findViewById(R.id.tv_login).performClick();
        // The login screen finishes itself on success, so its finishing marks the point where the
        // stored session is written.
        StubServer.waitFor(act::isFinishing);
        assertTrue(pref.isLoggedIn());

        Intent video = tap(main, 4);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        // The file name is the stored file base address joined with the file's name, played as an
        // online stream.
        assertEquals(pref.get_file_url() + "video1.mp4", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAnUnknownNumber() {
        Act_Login act = Robolectric.buildActivity(Act_Login.class).setup().get();
        // With the field empty the check fails locally and shows the enter_mobile toast.
        act.findViewById(R.id.tv_login).performClick();
        assertEquals(act.getString(R.string.enter_mobile), ShadowToast.getTextOfLatestToast());
        // The toast's main-thread work is drained first, so the later wait sees the new
        // user_not_found toast and not the old one.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) act.findViewById(R.id.et_mobile)).setText("09999999999");
        act.findViewById(R.id.tv_login).performClick();
        StubServer.waitFor(() -> act.getString(R.string.user_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pref.isLoggedIn());
        // An unknown number leaves the user logged out and keeps the login screen open.
        assertFalse(act.isFinishing());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOutToSplash() {
        // Stores a session whose token the server does not recognise.
        pref.setUser("stale-token", "user-1", "سارا");
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // The main screen learns that the token is rejected only from an answer, so the test waits
        // for the redirect.
        StubServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Going back to Splash also clears the stored login.
        assertFalse(pref.isLoggedIn());
    }
}
