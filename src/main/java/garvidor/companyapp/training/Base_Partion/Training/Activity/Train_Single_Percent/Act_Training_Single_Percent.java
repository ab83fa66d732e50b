package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen the app opens from its links; its own content is not part of this tree.
 */
public class Act_Training_Single_Percent extends AppCompatActivity {
}
