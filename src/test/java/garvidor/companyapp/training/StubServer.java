package garvidor.companyapp.training;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the server stand-in (stubs/server) on the port of the app's own api_url setting for the
 * tests of a class, with fresh state, and waits for the app's answers on the main looper.
 */
public class StubServer extends ExternalResource {
    private Process process;

    @Override
    public void before() throws Throwable {
        String apiUrl = RuntimeEnvironment.getApplication().getString(R.string.api_url);
        // Screens opened directly in a test find the URL where Splash stores it.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setApiUrl(apiUrl);
        int port = URI.create(apiUrl).getPort();
        process = new ProcessBuilder("python3", new File("stubs/server/server.py").getAbsolutePath(), "--port", String.valueOf(port))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        if (line == null || !line.startsWith("listening")) fail("stub server did not start: " + line);
    }

    @Override
    public void after() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Logs in through Act_Login, as the user would.
     */
    public static void login(String mobile) {
        Act_Login act = Robolectric.buildActivity(Act_Login.class).setup().get();
        ((EditText) act.findViewById(R.id.et_mobile)).setText(mobile);
        act.findViewById(R.id.tv_login).performClick();
        waitFor(act::isFinishing);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from background threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /**
     * The row view at a list position, scrolled into view.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
