/*
 * Shows the user's push settings as a list of switches and stores each switch change on the server
 * through SettingPushPresenter. The screen switches between panels: loading while the list is
 * fetched, main after any answer, retry on top after a failure, and no-wifi when the device is
 * offline at load time. initi_list handles both the first load and the two retry buttons. A 401
 * from either request clears the stored session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The user's push settings; a switch change is sent to the server.
 */
public class Act_Setting_Push extends AppCompatActivity implements SettingPushView, UnauthorizedView, Adapter_PushChildern.OnclickListener {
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
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private SettingPushPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_PushChildern adapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.setting_push);
        ((Global) getApplication()).getGitHubComponent().inject_setting_push(this);
        // The presenter is built after the injection above because it keeps the
        // RetrofitApiInterface reference it receives.
        presenter = new SettingPushPresenter(retrofitApiInterface, this, this);
        adapter = new Adapter_PushChildern(this);
        // The activity receives the adapter's switch changes through Onclick.
        adapter.setListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The first load runs here; the same method is the click handler for the retry and
        // try-connection buttons.
        initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi_list() {
        // When offline, no request is sent and only the no-wifi panel appears. A later tap with a
        // connection reaches showWait, which hides that panel again.
        if (Global.NetworkConnection())
            presenter.Get_Settings(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Onclick(int post, List<Obj_Push.obj_data> list, Switch aswitch, int pushType, int checkedState) {
        // The type sent is read from the row at post in the given list, and checkedState is sent
        // as the new status; the aswitch and pushType arguments are not read here.
        presenter.Set_Setting(sharedPreference.get_api_token(), sharedPreference.get_uuid(), list.get(post).getType(), checkedState);
    }

    @Override
    public void Response(Obj_Push response) {
        // The adapter gets the new rows and is attached again on each load, so a retry replaces
        // the earlier list.
        adapter.setData(response.getData());
        // An empty data list shows the no-item text instead of an empty list.
        tvNoitem.setVisibility(response.getData().isEmpty() ? View.VISIBLE : View.GONE);
        tvNoitem.setText(R.string.no_item);
        rvList.setAdapter(adapter);
    }

    /**
     * The server stored the change; the rows are drawn again so each switch shows its colour.
     */
    @Override
    public void Response_Set(Ser_Status_Change response) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        // The main panel is shown on success and failure alike; on a failure, the retry panel is
        // then made visible on top of it.
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(int code) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The server no longer knows the token: the session is cleared and the app starts again.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to screens that used the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the presenter's pending requests from calling back into this
        // destroyed activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
