/*
 * Shows a loading panel while SplashPresenter fetches the config list. It then saves the list as
 * JSON in ClsSharedPreference and replaces itself with Act_Main. onCreate must bind the views,
 * store the API URL and run the injection before it builds the presenter, which takes the injected
 * Retrofit interface. A failure leaves the screen up with a retry panel; taps on it, or on the
 * no-network panel, call initi again.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The app's start: stores the server URL from the settings, loads the configs, stores them and
 * opens the main screen.
 */
public class Splash extends AppCompatActivity implements SplashView {
    /**
     * Null until inject_splash in onCreate fills it; the presenter is built from this field
     * afterwards.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private SplashPresenter splashPresenter;
    private ClsSharedPreference sharedPreference;

    /**
     * The configs stored by the last start, in the server's order.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        // The anonymous TypeToken subclass keeps the generic List<Obj_Configs> type at runtime,
        // which Gson needs to build Obj_Configs elements instead of plain maps.
        return new Gson().fromJson(new ClsSharedPreference(context).getConfigs(), new TypeToken<List<Obj_Configs>>() {
        }.getType());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come before initi, because the presenter calls showWait synchronously and showWait
        // touches the bound panels.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        // The API URL must be stored before the injection, which builds the client on it.
        sharedPreference.setApiUrl(getString(R.string.api_url));
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        splashPresenter = new SplashPresenter(retrofitApiInterface, this);
        initi();
    }

    /**
     * Runs once from onCreate and again on each tap of either retry text. Without a connection no
     * request is made and only the no-network panel appears; showWait hides that panel again once
     * a request starts.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi() {
        if (Global.NetworkConnection())
            splashPresenter.Get_Configs();
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error text passed in is not shown; a fixed string resource is shown instead.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(List<Obj_Configs> configs) {
        // Saved before leaving, so GetConfigs can read the same list, in the same order, from
        // later screens.
        sharedPreference.setConfigs(new Gson().toJson(configs));
        startActivity(new Intent(this, Act_Main.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void onServerFailure(int code) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending request from calling back into the views of a destroyed
        // activity.
        splashPresenter.onDestroy();
        super.onDestroy();
    }
}
