package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen the app opens from its links; its own content is not part of this tree.
 */
public class Act_SelectType extends AppCompatActivity {
}
