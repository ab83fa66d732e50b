package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The list of one hashtag ("caret" extra). getInstance gives the running screen, so a new one can
 * replace it.
 */
public class Act_List_hashtag extends AppCompatActivity {
    private static Act_List_hashtag instance;

    public static Act_List_hashtag getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
