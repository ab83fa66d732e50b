/*
 * Screen listing the user's favourite training files, queried from the local database by the
 * stored user uuid alone. A user who is not logged in is sent to `Act_Login`. The list is loaded
 * in `initi` during `onCreate` and reloaded in `onResume`, which also sets the empty-message text.
 * Both the back icon and the back key close the screen with the scale animation.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_Train extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Context contInst;
    private DbAdapter dbAdapter;
    private LinearLayoutManager mLayoutManager;
    private Adapter_FavFile_Train adapter;
    private List<Obj_FavFile> listinfo;
    private ClsSharedPreference sharedPreference;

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
        dbAdapter=new DbAdapter(contInst);
// `finish` does not end this method, so the title and list are still set up before the screen
// closes.
if (!sharedPreference.isLoggedIn()) {
    startActivity(new Intent(contInst, Act_Login.class));
    finish();
}
        tv_title.setText(R.string.list_fav_file);
        initi();
    }

    public void initi() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_FavFile_Train(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Fixed size tells the RecyclerView that data changes will not alter its own dimensions.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        dbAdapter.open();
        // The result replaces the empty list made above; the empty message toggles on its size.
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.get_uuid());
        dbAdapter.close();
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void Back(){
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
        dbAdapter.open();
        // `clear` empties the list the adapter still holds, and the query result then takes its
        // place.
        listinfo.clear();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.get_uuid());
        dbAdapter.close();
        // Set on every resume, so this no-file message overrides whatever text the layout gives
        // `tvNoitem`.
        tvNoitem.setText("فایلی یافت نشد");


        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        }
        else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        // The adapter is attached again even when the list is empty, so the list simply shows no
        // rows beside the message.
        rvList.setAdapter(adapter);
    }
}
