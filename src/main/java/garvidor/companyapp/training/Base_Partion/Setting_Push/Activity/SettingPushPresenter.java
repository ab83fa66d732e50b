/*
 * Turns two calls into view callbacks on the main thread. Get_Settings fetches the settings list
 * between showWait and removeWait; Set_Setting stores one change without touching the wait panels.
 * In both, 200 is success, 401 goes to UnauthorizedView.SetLogOut, any other status goes to
 * onServerFailure, and a thrown error goes to onFailure. Both subscriptions share one
 * CompositeDisposable, so onDestroy cancels a load and a pending change together.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the user's push settings and stores a changed one.
 */
public class SettingPushPresenter {
    private SettingPushView pushView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public SettingPushPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushView pushView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.pushView = pushView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_Settings(String apiToken, String uuid) {
        pushView.showWait();
        // The request runs on the io scheduler, and each callback is moved to the main thread,
        // where the view changes its panels.
        retrofitApiInterface.getPushSettings(apiToken, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Push>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroy cancel it; once disposed, a
                        // CompositeDisposable disposes anything added to it straight away.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Push> response) {
                        // removeWait runs before the branch, so the loading panel goes away
                        // whatever the status, 401 included.
                        pushView.removeWait();
                        if (response.code() == 200) {
                            pushView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            pushView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pushView.removeWait();
                        pushView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * There is no showWait here, so the list stays on screen while a switch change is sent; a
     * failure still shows the retry panel through onServerFailure or onFailure.
     */
    public void Set_Setting(String apiToken, String uuid, int type, int status) {
        retrofitApiInterface.setPushSetting(apiToken, uuid, type, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // A 200 only triggers a redraw; the stored status is not read back from
                        // the body here.
                        if (response.code() == 200) {
                            pushView.Response_Set(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            pushView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pushView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After this, no callback from either request reaches the views.
        disposable.dispose();
    }
}
