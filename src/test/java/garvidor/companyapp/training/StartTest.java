/*
 * One Robolectric test follows the app's start against the StubServer. `Splash` fetches and stores
 * the server configs and then starts `Act_Main`. `Act_Main` is built from that very intent and
 * must show the root buttons the server returned.
 */
package garvidor.companyapp.training;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void splashStoresConfigsAndOpensMainWithTheServedRootButtons() {
        // Splash stores the API URL itself: the one the rule stored is taken away.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl("");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // `peek` leaves the intent in place, so the `get` that follows can still take it.
        StubServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
        // Twelve configs must have been stored by `Splash`.
        assertEquals(12, Splash.GetConfigs(splash).size());

        // Building `Act_Main` from the captured intent carries over any extras `Splash` set.
        Act_Main main = Robolectric.buildActivity(Act_Main.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.rvList);
        StubServer.waitFor(() -> list.getAdapter() != null);
        Adapter_Btn_Main_Daynamic adapter = (Adapter_Btn_Main_Daynamic) list.getAdapter();
        // Each button's title and click action is printed to the test log.
        for (int i = 0; i < adapter.getItemCount(); i++)
            System.out.println("Act_Main button: " + adapter.getData().get(i).getBtn_title() + " -> " + adapter.getData().get(i).getBtn_click_action());
        // Six buttons, the first with the title text asserted here.
        assertEquals(6, adapter.getItemCount());
        assertEquals("دوره‌ها", adapter.getData().get(0).getBtn_title());
    }
}
