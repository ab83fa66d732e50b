/*
 * Robolectric tests of what the main screen's first page opens and where its links lead. They
 * cover the popup and the users-results list it links to, LinkIntentProvider's choice of target,
 * and the update dialog's media spans and APK download. openMain returns both intents the first
 * page may start, either of which may be null. Each test then builds the wanted dialog or activity
 * from its intent. Popup and config state goes through the same shared preferences the app uses,
 * so one step of a test changes what the next one sees.
 */
package garvidor.companyapp.training;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Popup;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.UsersResults.Act_UsersResults;

import static garvidor.companyapp.training.StubServer.row;
import static garvidor.companyapp.training.StubServer.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @Rule
    public StubServer server = new StubServer();

    private final ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());

    /**
     * Opens the main screen and collects what its first page opened on top of it.
     */
    private static Intent[] openMain(Act_Main[] main) {
        main[0] = Robolectric.buildActivity(Act_Main.class).setup().get();
        Act_Main act = main[0];
        StubServer.waitFor(() -> act.rvList.getAdapter() != null);
        Intent first = shadowOf(act).getNextStartedActivity();
        // Only the first two started intents are read, and either may be null when the page opened
        // fewer screens.
        return new Intent[]{first, shadowOf(act).getNextStartedActivity()};
    }

    @Test
    public void aNewPopupShowsUntilItsButtonIsTakenWhichOpensItsLink() {
        Act_Main[] main = new Act_Main[1];
        Intent popup = Arrays.stream(openMain(main)).filter(i -> i != null && i.getComponent().getClassName().equals(Dialog_Popup.class.getName()))
                .findFirst().get();
        Dialog_Popup dialog = Robolectric.buildActivity(Dialog_Popup.class, popup).setup().get();
        assertEquals("نتایج کاربران منتشر شد", dialog.txtDescription.getText().toString());
        assertEquals(View.VISIBLE, dialog.cv_image.getVisibility());
        // Closing with the X must not store the popup's updated_at, so the popup counts as unseen
        // and shows again.
        dialog.ivClose();
        assertEquals("", pref.get_popup_Updated_at());

        dialog = Robolectric.buildActivity(Dialog_Popup.class, popup).setup().get();
        // The submit button stores the popup's updated_at, opens its link target with the category
        // extra, and finishes the dialog.
        dialog.tv_submit.performClick();
        assertEquals("2026-12-01 10:00:00", pref.get_popup_Updated_at());
        Intent link = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_UsersResults.class.getName(), link.getComponent().getClassName());
        assertEquals("cat-res", link.getStringExtra("category_uuid"));
        assertTrue(dialog.isFinishing());

        // With the stored updated_at now equal to the popup's own, a fresh main screen must not
        // start the popup again.
        for (Intent again : openMain(main))
            assertTrue(again == null || !again.getComponent().getClassName().equals(Dialog_Popup.class.getName()));
    }

    @Test
    public void usersResultsListAndPageAndARowPlaysItsFile() {
        Act_UsersResults results = Robolectric.buildActivity(Act_UsersResults.class,
                new Intent().putExtra("category_uuid", "cat-res")).setup().get();
        // The first page of results for this category holds 10 rows.
        StubServer.waitFor(() -> results.rvList.getAdapter().getItemCount() == 10);
        View first = row(results.rvList, 0);
        assertEquals("نتیجه 1", text(first, R.id.tvName));
        assertEquals("توضیح نتیجه 1", text(first, R.id.tvText));
        assertEquals("1403/05/01", text(first, R.id.tvTime));
        assertEquals("نگار احمدی", text(first, R.id.tvNameUser));
        // The title image shows the first letter of the user's name.
        assertEquals("ن", text(first, R.id.tvTitleImage));
        results.rvList.scrollToPosition(9);
        // Scrolling to the last row loads the next page, which adds only 2 rows, for 12 in all.
        StubServer.waitFor(() -> results.rvList.getAdapter().getItemCount() == 12);

        // Clicking a result row plays its file in Act_VideoPlayer.
        row(results.rvList, 0).performClick();
        Intent play = shadowOf(results).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("file_name").endsWith("video1.mp4"));

        Act_UsersResults empty = Robolectric.buildActivity(Act_UsersResults.class,
                new Intent().putExtra("category_uuid", "none")).setup().get();
        StubServer.waitFor(() -> empty.tvNoitem.getVisibility() == View.VISIBLE);
        // An empty category is a normal answer, so it shows the no-item text and not the retry
        // panel.
        assertEquals(View.GONE, empty.rlRetry.getVisibility());
    }

    @Test
    public void theCommentLinkFollowsConfigElevenAndOtherLinksTheirTargets() {
        // Running Splash first stores the server's configs, which link_intent reads. Its hand-off
        // to Act_Main shows that the stored configs are in place.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        StubServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Act_Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        LinkIntentProvider links = new LinkIntentProvider(splash);
        links.link_intent("comment", "train-1");
        Intent percent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Training_Single_Percent.class.getName(), percent.getComponent().getClassName());
        // Under the stored configs a comment link opens the percent page with type_load 1.
        assertEquals(1, percent.getIntExtra("type_load", 0));

        // Twelve config entries in which the one at index 11 has status 0. The same comment link
        // then opens the plain single page with the product uuid.
        pref.setConfigs("[{\"type\":1,\"status\":1},{},{},{},{},{},{},{},{},{},{},{\"type\":12,\"status\":0}]");
        links.link_intent("comment", "train-1");
        Intent plain = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Training_Single.class.getName(), plain.getComponent().getClassName());
        assertEquals("train-1", plain.getStringExtra("product_uuid"));

        // With no config entries at all, the comment link starts nothing.
        pref.setConfigs("[]");
        links.link_intent("comment", "train-1");
        assertNull(shadowOf(splash).getNextStartedActivity());

        links.link_intent("linksite", "example.com/page");
        // A bare site address gets the http scheme added before it is opened.
        assertEquals(Uri.parse("http://example.com/page"), shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void theUpdateDialogDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        Act_Main[] main = new Act_Main[1];
        Intent update = Arrays.stream(openMain(main)).filter(i -> i != null && i.getComponent().getClassName().equals(Dialog_UpdateApp.class.getName()))
                .findFirst().get();
        // The update intent carries the new version from the first page.
        assertEquals("2", update.getStringExtra("version_app"));
        Dialog_UpdateApp dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();
        assertTrue(dialog.tvUpdate.getText().toString().contains("نسخه جدید"));
        Spanned text = (Spanned) dialog.tvUpdate.getText();
        // The update text holds clickable spans in order, first for the pictures and then for the
        // video.
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        images[0].onClick(dialog.tvUpdate);
        Intent picture = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_ShowPic_adpter.class.getName(), picture.getComponent().getClassName());
        Act_ShowPic_adpter pictures = Robolectric.buildActivity(Act_ShowPic_adpter.class, picture).setup().get();
        // The picture viewer gets the two images the first span passes.
        assertEquals(2, pictures.rvList.getAdapter().getItemCount());
        images[1].onClick(dialog.tvUpdate);
        Intent video = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("file_name").endsWith("/files/video1.mp4"));

        // Starting the download shows a progress dialog, and it closes when the download ends, so
        // its closing is the point to check the results.
        dialog.tvGetApp();
        Dialog progress = ShadowDialog.getLatestDialog();
        StubServer.waitFor(() -> !progress.isShowing());
        Intent install = shadowOf(dialog).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed to the installer through a content URI from the app's file provider,
        // typed as a package archive.
        assertEquals("com.example.sampleapp.provider", install.getData().getAuthority());
        assertEquals("/download/sampleapp.apk", install.getData().getPath());
        // Exactly one intent follows the download.
        assertNull(shadowOf(dialog).getNextStartedActivity());
        File apk = new File(android.os.Environment.getExternalStorageDirectory(), "Download/sampleapp.apk");
        // The saved file must match the served APK byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
        // After handing off the APK, both the main screen and the dialog finish.
        assertTrue(main[0].isFinishing());
        assertTrue(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // The same update dialog, now with the download failing.
        server.after();
        Dialog_UpdateApp offline = Robolectric.buildActivity(Dialog_UpdateApp.class, update).setup().get();
        offline.tvGetApp();
        Dialog offlineProgress = ShadowDialog.getLatestDialog();
        StubServer.waitFor(() -> !offlineProgress.isShowing());
        assertEquals(offline.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());
        // A failed download shows the errorserver toast, starts nothing and leaves the dialog
        // open, so the user can try again.
        assertFalse(offline.isFinishing());
    }
}
