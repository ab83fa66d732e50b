/*
 * Runs one config request for each Get_Configs call. showWait runs first, then the Retrofit call
 * runs on an IO thread. On the main thread, removeWait comes first, then Response for HTTP 200,
 * onServerFailure with the code for any other status, or onFailure when the call throws. Every
 * subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Loads the app configs for Splash.
 */
public class SplashPresenter {
    private SplashView splashView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public SplashPresenter(RetrofitApiInterface retrofitApiInterface, SplashView splashView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.splashView = splashView;
        disposable = new CompositeDisposable();
    }

    public void Get_Configs() {
        splashView.showWait();
        // subscribeOn moves the request to the IO pool wherever it stands in the chain; observeOn
        // makes the callbacks below run on the main thread, where the view touches widgets.
        retrofitApiInterface.getConfigs(15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Obj_Configs>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<Obj_Configs>> response) {
                        splashView.removeWait();
                        // Only exactly 200 counts as success; a 201 or 204, for example, goes to
                        // onServerFailure just like a 500.
                        if (response.code() == 200) {
                            splashView.Response(response.body());
                        } else {
                            splashView.onServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        splashView.removeWait();
                        // Reached for thrown errors such as no connection or a timeout, not for
                        // HTTP error codes, which arrive in onNext.
                        splashView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Once disposed, the CompositeDisposable also disposes anything added later, so a
        // Get_Configs call after this never reaches the view.
        disposable.dispose();
    }
}
