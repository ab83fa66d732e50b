/*
 * Runs the main screen's loading sequence: initi_list asks MainPresenter for the first page when
 * online, and Response_FirstPage stores the file URL and version text, may open the update and
 * popup dialogs, then asks BtnListPresenter for the dashboard buttons. Their reply fills a
 * three-column grid through Adapter_Btn_Main_Daynamic. Both presenters report back through the
 * view callbacks here, which switch among the loading, main, no-network and retry panels, and
 * SetLogOut handles a 401 reported by MainPresenter.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.BtnList.BtnListPresenter;
import garvidor.companyapp.training.Base_Partion.BtnList.BtnListView;
import garvidor.companyapp.training.Base_Partion.BtnList.Ser_Dashboard;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Popup;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The main screen: loads the first page (settings, update, popup), then the root dashboard buttons
 * in the grid Act_BtnList uses.
 */
public class Act_Main extends AppCompatActivity implements MainView, BtnListView, UnauthorizedView {
    /**
     * Set by onCreate and cleared by onDestroy only while it still points at that same activity,
     * so an older screen being destroyed never clears a newer one.
     */
    private static Act_Main instance;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private MainPresenter mainPresenter;
    private BtnListPresenter btnListPresenter;
    private Adapter_Btn_Main_Daynamic adapter;
    private List<Obj_Dashboard> listinfo;
    private ClsSharedPreference sharedPreference;

    public static Act_Main getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this screen
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes first, since every later step and the click handlers use the bound views.
        ButterKnife.bind(this);
        instance = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        mainPresenter = new MainPresenter(retrofitApiInterface, this, this);
        btnListPresenter = new BtnListPresenter(retrofitApiInterface, this, this);
        adapter = new Adapter_Btn_Main_Daynamic(this);
        listinfo = new ArrayList<>();
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new Global.RtlGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        initi_list();
    }

    /**
     * The no-network and retry buttons both call this again; offline it only reveals the
     * no-network panel, and online MainPresenter's showWait hides that panel and the retry panel
     * before loading.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi_list() {
        if (Global.NetworkConnection())
            mainPresenter.Get_FirstPage(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_fav_file)
    public void tv_fav_file() {
        startActivity(new Intent(this, Act_FavFile_Train.class));
    }

    @OnClick(R.id.tv_setting_push)
    public void tv_setting_push() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(this, Act_Setting_Push.class));
        else
            Global.showdialogin(this);
    }

    @Override
    public void Response_FirstPage(Ser_First_Page response) {
        // A reply without settings skips the file URL, version text and update check but still
        // goes on to the popup and the buttons.
        Obj_Settings settings = response.getSettings();
        if (settings != null) {
            sharedPreference.set_file_url(settings.getFile_url());
            sharedPreference.setVERSION_TEXT(settings.getVersion_text());
            if (isNewerVersion(settings.getVersion_app())) {
                Intent intent = new Intent(this, Dialog_UpdateApp.class);
                intent.putExtra("link_app", settings.getNew_app_url());
                intent.putExtra("version_app", settings.getVersion_app());
                startActivity(intent);
            }
        }
        Popup popup = response.getPopup();
        // The popup opens only when its updated_at differs from the stored one; a popup with no
        // updated_at never equals it and so always opens.
        if (popup != null && !sharedPreference.get_popup_Updated_at().equals(popup.getUpdated_at())) {
            Intent intent = new Intent(this, Dialog_Popup.class);
            // The whole popup travels to the dialog as one Gson JSON string.
            intent.putExtra("popup", new Gson().toJson(popup));
            startActivity(intent);
        }
        // The button icons are read from the file URL stored above, so the buttons load after it.
        listinfo.clear();
        btnListPresenter.Get_List(null, 0);
    }

    /**
     * The server's version is the version code of the newest app; a larger one than this app's
     * means an update.
     */
    private boolean isNewerVersion(String versionApp) {
        try {
            // Example: installed code 40 and a server value of " 41 " trims to 41, which is
            // larger, so the result is true; "1.2.0" fails to parse and a null value throws, and
            // both give false, as does a missing package entry.
            long installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            return Long.parseLong(versionApp.trim()) > installed;
        } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public void onServerFailure_FirstPage(Ser_First_Page response) {
        // MainPresenter has already called removeWait, so the main panel stays visible together
        // with the retry panel.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Hides every other panel so only the loader shows; pv_loadingbt stays hidden both here
        // and in removeWait.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Reached from MainPresenter's onError, when no HTTP reply came back; the message itself
        // is not shown.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Dashboard response) {
        // Appends the reply's buttons; an empty list leads to the no-item text below.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The adapter is set again on each reply, which makes the grid redraw with the data just
        // set.
        rvList.setAdapter(adapter);
    }

    @Override
    public void onServerFailure(Ser_Dashboard response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // The logout request reads the uuid and token before logoutUser runs, while they still
        // hold this session's values.
        btnListPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to screens of the
        // ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (instance == this) instance = null;
        // Disposing MainPresenter's subscriptions keeps a late first-page reply from reaching this
        // destroyed screen.
        mainPresenter.onDestroy();
        super.onDestroy();
    }
}
