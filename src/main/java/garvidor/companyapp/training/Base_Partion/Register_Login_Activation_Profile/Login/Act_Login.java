/*
 * Reads a mobile number, checks it and the network, and passes it to LoginPresenter together with
 * the values of Global.getDeviceId_2 and Global.getMacAddr. The presenter answers through the
 * LoginView methods on the main thread. showWait swaps the login button for a spinner, and
 * removeWait swaps it back. A 200 stores the user's token, uuid and name and closes the screen;
 * other codes and errors only show a toast. The presenter's pending request is disposed in
 * onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Logs in by mobile number: the user the server answers is stored, which is what isLoggedIn reads.
 */
public class Act_Login extends AppCompatActivity implements LoginView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_mobile)
    public EditText et_mobile;
    @BindView(R.id.tv_login)
    public TextView tv_login;
    @BindView(R.id.pv_loading)
    public ProgressView pv_loading;
    private LoginPresenter loginPresenter;
    private ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's layout inflation through ViewPump's
        // interceptors, and it has to happen here, before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tv_title.setText(R.string.login);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        // The presenter is built only after the injection above, because it keeps the
        // RetrofitApiInterface reference it receives and would otherwise hold null.
        loginPresenter = new LoginPresenter(retrofitApiInterface, this);
    }

    @OnClick(R.id.tv_login)
    public void tv_login() {
        // Trimming makes input of only spaces count as empty, so "  " gets the enter_mobile toast
        // instead of being sent.
        String mobile = et_mobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, R.string.enter_mobile, Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            loginPresenter.Login(mobile, Global.getDeviceId_2(), Global.getMacAddr());
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        tv_login.setVisibility(View.INVISIBLE);
        pv_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tv_login.setVisibility(View.VISIBLE);
        pv_loading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Obj_User user) {
        sharedPreference.setUser(user.getApiToken(), user.getUuid(), user.getName());
        finish();
    }

    @Override
    public void onServerFailure(int code) {
        // Every non-200 status, whatever its code, is shown as user not found.
        Toast.makeText(this, R.string.user_not_found, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Disposing before super cancels a request still in flight, so its callbacks no longer
        // reach this finished activity.
        loginPresenter.onDestroy();
        super.onDestroy();
    }
}
