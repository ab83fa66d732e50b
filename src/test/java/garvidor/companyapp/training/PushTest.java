/*
 * Robolectric tests check how the app handles push messaging, against the StubServer that the rule
 * starts before each test and stops after it. `deliver` feeds a message into
 * `MyFirebaseMessagingService` the way a real delivery arrives. It then finds the posted
 * notification by the message's id and returns the intent its tap would start. The three tests
 * cover message routing, token upload and settings persistence. The upload and settings tests read
 * the server's state back over HTTP through `read`. Login through `StubServer.login` changes which
 * screen a plain message opens, so calls that depend on it come after it.
 */
package garvidor.companyapp.training;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public StubServer server = new StubServer();

    /**
     * Built on the application context and used to form the server URLs that `read` polls: the
     * stored API URL plus the current `api_token`.
     */
    private final ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());

    /**
     * Delivers a message as the messaging service receives it and returns the notification's tap.
     */
    private static Intent deliver(String actionType, String link, String id) {
        // A fresh service is built and created on each call, and `handleIntent` is where the
        // RECEIVE broadcast enters it, so the app's own message handling runs end to end.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "عنوان " + id)
                .putExtra("gcm.notification.body", "متن")
                .putExtra("link", link)
                .putExtra("id_push", id);
        // With a null type the key is left out entirely, so the missing-key case is tested rather
        // than an empty value.
        if (actionType != null) message.putExtra("action_type", actionType);
        service.handleIntent(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the numeric `id_push`, so the app must post it under
        // that number. A non-numeric id would throw here, and reusing an id would replace an
        // earlier notification.
        Notification notification = shadowOf(manager).getNotification(Integer.parseInt(id));
        assertEquals("عنوان " + id, shadowOf(notification).getContentTitle().toString());
        // The saved intent is the one wrapped inside the `PendingIntent`, so it shows which screen
        // a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachMessageBecomesANotificationThatOpensItsTarget() {
        // A training message opens `Act_Training_Single` and passes the link on as `product_uuid`.
        Intent training = deliver("training", "train-1", "5");
        assertEquals(Act_Training_Single.class.getName(), training.getComponent().getClassName());
        assertEquals("train-1", training.getStringExtra("product_uuid"));

        Intent site = deliver("linksite", "example.com", "6");
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://example.com", site.getDataString());

        // A missing type, and a message type before login, both fall back to `Splash`. Ids 7 and 8
        // keep these notifications apart.
        assertEquals(Splash.class.getName(), deliver(null, "", "7").getComponent().getClassName());
        assertEquals(Splash.class.getName(), deliver("message", "", "8").getComponent().getClassName());
        StubServer.login("09120000001");
        // The regex strips everything up to the last dot, so ".x.Act_Message" becomes
        // "Act_Message" and no import of that class is needed.
        assertEquals("Act_Message", deliver("message", "", "9").getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aNewTokenReachesTheServer() throws Exception {
        StubServer.login("09120000001");
        // The upload runs off the main thread. The test therefore polls the server's `push_token`
        // record rather than asserting right after the call.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-abc");
        StubServer.waitFor(() -> read(pref.getApiUrl() + "push_token?api_token=" + pref.get_api_token()).contains("token-abc"));
    }

    /**
     * Any failure yields "" so that polling conditions read connection errors as "not yet" and
     * keep waiting until `waitFor`'s deadline.
     */
    private static String read(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aSwitchChangeIsStoredAndShownOnReopening() {
        StubServer.login("09120000001");
        Act_Setting_Push settings = Robolectric.buildActivity(Act_Setting_Push.class).setup().get();
        // Row 2 must be bound, not just the adapter set, before switches can be clicked.
        StubServer.waitFor(() -> settings.rvList.getAdapter() != null && settings.rvList.findViewHolderForAdapterPosition(2) != null);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // Clearing the active network makes the app see itself as offline. The click must then
        // raise the `check_net` toast instead of sending. The saved network info is restored right
        // after.
        network.setActiveNetworkInfo(null);
        ((Switch) settings.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.s_switch)).performClick();
        assertEquals(settings.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        network.setActiveNetworkInfo(online);

        Switch third = settings.rvList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.s_switch);
        assertEquals(false, third.isChecked());
        third.performClick();
        // This is a plain substring match on the server's JSON, so the spacing inside the expected
        // text must match the server output exactly.
        StubServer.waitFor(() -> read(pref.getApiUrl() + "push_settings?api_token=" + pref.get_api_token()).contains("\"type\": 3, \"status\": 1"));

        // A second activity reloads the settings from the server. The checked states therefore
        // prove what was stored, not what the first screen still showed.
        Act_Setting_Push again = Robolectric.buildActivity(Act_Setting_Push.class).setup().get();
        RecyclerView list = again.rvList;
        StubServer.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        assertTrue(((Switch) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.s_switch)).isChecked());
        assertTrue(((Switch) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.s_switch)).isChecked());
        // Drains tasks still queued on the main looper before the rule stops the server.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
