package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen the app opens from its links; its own content is not part of this tree.
 */
public class Act_Forum extends AppCompatActivity {
}
