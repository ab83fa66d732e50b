/*
 * Shows a one-column list of dashboard items for the button id passed in the "btnId" intent extra,
 * with an optional "title" extra as the header. onCreate binds the views, injects the Retrofit
 * interface from the application component, builds the presenter and requests page 0. The
 * presenter reports back through showWait and removeWait, then through Response, onServerFailure,
 * onFailure or SetLogOut, and these toggle the loading, main, no-connection and retry panels. All
 * three logout outcomes clear the stored session and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_BtnList extends AppCompatActivity implements BtnListView, UnauthorizedView {
    /**
     * Set by inject_btnList in onCreate, which has to run before the presenter is built, or the
     * presenter would hold null.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private BtnListPresenter btnListPresenter;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    private Global.RtlGridLayoutManager mLayoutManager;
    private Adapter_Btn_Main_Daynamic adapter;
    private Context continst;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    /**
     * Response appends each received page to this list and passes the whole list to the adapter.
     * It is created in create_adapter and never cleared here.
     */
    private List<Obj_Dashboard> listinfo;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private String btnId;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;

    /**
     * The no-connection button and the retry button both reissue the page-0 request through
     * initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Wraps the base context with ViewPump before any view is inflated, so layout inflation passes
     * through it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        // Has to follow setContentView, because the @BindView ids are looked up in the inflated
        // layout, and tv_title is used just below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        // Passed unchanged to the request, so a missing extra sends null as the button id.
        btnId = getIntent().getStringExtra("btnId");
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            tv_title.setText(title);
        }
        ((Global) getApplication()).getGitHubComponent().inject_btnList(this);
        btnListPresenter = new BtnListPresenter(retrofitApiInterface, this, this);
        create_adapter();
        initi_list();
    }

    /**
     * The adapter is created here but attached to rvList only in Response, so the list has no
     * adapter until the first successful load. A span count of 1 gives a single column.
     */
    private void create_adapter() {
        adapter = new Adapter_Btn_Main_Daynamic(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * When offline, only the no-connection panel is shown and no request is made. The page is
     * always 0.
     */
    private void initi_list() {
        if (Global.NetworkConnection())
            btnListPresenter.Get_List(btnId, 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this before dispatching every result, so onFailure and onServerFailure
     * can then show the retry panel over the main content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * The error message is ignored and a fixed string resource is shown.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * For example, if the first load returns zero items, the list stays empty and tvNoitem shows
     * R.string.no_item. A later page with items hides it again.
     */
    @Override
    public void Response(Ser_Dashboard response) {
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapter);
    }

    @Override
    public void onServerFailure(Ser_Dashboard response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * The three logout callbacks do the same thing: clear the session, start Splash with a cleared
     * task, and show a short toast.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(continst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(continst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(continst, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mIntent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter calls this on HTTP 401. The logout request has to be built before logoutUser,
     * because it reads the stored uuid and token. The activity does not wait for the response: it
     * clears the session, starts Splash and finishes at once.
     */
    @Override
    public void SetLogOut() {
        btnListPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mIntent = new Intent(this, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mIntent);
        finish();
    }
}
