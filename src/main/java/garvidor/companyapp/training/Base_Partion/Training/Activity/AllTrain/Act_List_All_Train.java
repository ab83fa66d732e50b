package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen the app opens from its links; its own content is not part of this tree.
 */
public class Act_List_All_Train extends AppCompatActivity {
}
