/*
 * Screen listing the user's favourite course files for the training id passed in the Intent extra
 * "id_train". Rows come from the local database through `DbAdapter`, keyed by the uuid stored in
 * `ClsSharedPreference`. `initi` builds the list on create, and `onResume` runs the same query
 * again and re-sets the adapter, so edits made on other screens show on return. Both the back icon
 * and the system back key close the screen with the same scale animation.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_Course extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Context context;
    private DbAdapter dbAdapter;
    private LinearLayoutManager mLayoutManager;
    private Adapter_FavFile_Course adapter;
    private List<Obj_FavFile> listinfo;
    private ClsSharedPreference sharedPreference;
/**
 * Null when the extra is absent; it is passed to the query unchanged.
 */
private String id_train;
    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates; this must happen before `setContentView`.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must follow `setContentView`, because the views are looked up by id in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter=new DbAdapter(context);
        id_train=getIntent().getStringExtra("id_train");
        tv_title.setText(R.string.list_fav_course);
        initi();
    }

    /**
     * Sets up the adapter and layout manager and loads the first result. Because `onResume`
     * follows `onCreate`, the query runs twice when the screen first opens.
     */
    public void initi() {

        adapter = new Adapter_FavFile_Course(context);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // The database is opened only for the query; the returned list is used after `close`.
        dbAdapter.open();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.get_uuid(),id_train);
        dbAdapter.close();
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
        // Called after `finish` so the scale animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // `clear` empties the old list object, which is still the adapter's data until `setData`
        // below replaces it with the new query result.
        listinfo.clear();
        dbAdapter.open();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.get_uuid(),id_train);
        dbAdapter.close();
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);

        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        // Setting the adapter again makes the RecyclerView drop its rows and bind every item from
        // the new list.
        rvList.setAdapter(adapter);
    }
}
