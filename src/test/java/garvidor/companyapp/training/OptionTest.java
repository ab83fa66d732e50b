/*
 * Checks that Option.start stores the base address, token and user uuid into BuildConfig's static
 * fields and then opens QuizActivity from the given activity.
 */
package garvidor.companyapp.training;

import android.app.Activity;
import android.content.Intent;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig;
import com.garvidor.barexamlibrary.utils.option.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionTest {
    @Test
    public void startStoresTheValuesAndOpensTheQuiz() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Option.start(activity, "http://127.0.0.1:8765/api/", "token-1", "user-1");
        assertEquals("http://127.0.0.1:8765/api/", BuildConfig.BASE_URL);
        assertEquals("token-1", BuildConfig.USER_API_TOKEN_VALUE);
        assertEquals("user-1", BuildConfig.USER_UUID_VALUE);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // Building the quiz from the started intent shows that it sets up with the stored values
        // without throwing.
        Robolectric.buildActivity(QuizActivity.class, quiz).setup();
    }
}
