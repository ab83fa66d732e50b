/*
 * Turns a login call into LoginView callbacks. showWait comes first; then, on the main thread and
 * after removeWait, the view gets Response with the parsed user, onServerFailure with the status,
 * or onFailure with the error message. The subscription goes into a CompositeDisposable that
 * onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sends the login by mobile number.
 */
public class LoginPresenter {
    private LoginView loginView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public LoginPresenter(RetrofitApiInterface retrofitApiInterface, LoginView loginView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.loginView = loginView;
        disposable = new CompositeDisposable();
    }

    public void Login(String mobile, String deviceId, String mac) {
        loginView.showWait();
        // subscribeOn runs the request on the io scheduler, and observeOn moves every callback to
        // the main thread, where the view's toasts and visibility changes must run.
        retrofitApiInterface.login(mobile, deviceId, mac, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_User> response) {
                        // removeWait runs before the branch, so the button comes back whatever the
                        // status.
                        loginView.removeWait();
                        // Only 200 counts as success; a 201, for example, goes to onServerFailure
                        // with code 201.
                        if (response.code() == 200) {
                            loginView.Response(response.body());
                        } else {
                            loginView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.removeWait();
                        loginView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
}
