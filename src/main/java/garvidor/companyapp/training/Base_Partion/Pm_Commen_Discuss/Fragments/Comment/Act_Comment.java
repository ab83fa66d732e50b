/*
 * Hosts the comment list screen. It inflates a frame layout, sets its title and swaps in a
 * comment-list fragment set up with the product uuid from the launching intent. The back icon runs
 * the normal back behavior.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public class Act_Comment extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    private String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, and
        // it must happen before onCreate inflates any views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        // Binding must follow setContentView, because tv_title is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // This is null when the intent lacks the extra, and it is passed on to the fragment
        // unchecked.
        product_uuid=getIntent().getStringExtra("product_uuid");
        tv_title.setText(getResources().getString(R.string.user_comment));

        replaceFragment();
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        onBackPressed();
    }



    @NonNull
    private Frg_Comments getFragment() {
        // Both setters run before the transaction is committed, so the values are in place when
        // the fragment builds its view. A true firstLoadData makes the fragment load the list at
        // once and show the add-conversation view.
        Frg_Comments fragment = new Frg_Comments();
        fragment.set_product_uuid(product_uuid);
        fragment.setFirstLoadData(true);
        return fragment;
    }

    private void replaceFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fl_view, so the container holds a single comment
        // list.
        fragmentTransaction.replace(R.id.fl_view, getFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }


}
