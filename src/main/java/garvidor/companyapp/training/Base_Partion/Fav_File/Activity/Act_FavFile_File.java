/*
 * Screen listing the user's favourite files for the course id passed in the Intent extra
 * "id_course". `onCreate` only prepares the adapter and layout manager. The data is read in
 * `onResume`, through a new `DbAdapter` each time, keyed by the stored user uuid and the course
 * id. An empty result detaches the adapter and shows the empty message.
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

import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_File extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Context contInst;
    private DbAdapter dbAdapter;
    private Adapter_FavFile adapter;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_FavFile> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Null when the extra is absent; it is passed to the query unchanged.
     */
    private String id_course;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

       id_course=getIntent().getStringExtra("id_course");

        tv_title.setText(R.string.list_fav_file);

        Creat_Adapter();
    }


    /**
     * The adapter gets no data here and is not attached; `onResume` attaches it only when the
     * query returns rows.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_FavFile(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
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
        // A fresh `DbAdapter` replaces the field on every resume, opened and closed around the
        // single query.
        dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        // The new list is replaced at once by the query result on the next line.
        listinfo = new ArrayList<>();
        listinfo = dbAdapter.SELECT_LIst_FavFile_File(sharedPreference.get_uuid(),id_course);
        dbAdapter.close();
        // With an empty result, the old rows are taken away and the message is shown.
        if (listinfo.size() > 0) {
            tvNoitem.setVisibility(View.GONE);
            adapter.setData(listinfo);
            // Re-setting the adapter rebinds all rows, because `setData` does not notify the
            // RecyclerView.
            rvList.setAdapter(adapter);

        } else {
            tvNoitem.setVisibility(View.VISIBLE);
            rvList.setAdapter(null);
        }

    }


}
