package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen the app opens from its links; its own content is not part of this tree.
 */
public class Act_OrderList extends AppCompatActivity {
}
