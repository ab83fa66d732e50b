/*
 * Runs the first-page request for its MainView: Get_FirstPage shows the wait state, sends the
 * request on an IO thread, and routes the reply on the main thread to success, logout or failure
 * callbacks. Every subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the first page (settings and popup) for Act_Main.
 */
public class MainPresenter {
    private MainView mainView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public MainPresenter(RetrofitApiInterface retrofitApiInterface, MainView mainView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mainView = mainView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_FirstPage(String apiToken, String uuid) {
        mainView.showWait();
        // subscribeOn puts the request on an IO thread wherever it sits in the chain, and
        // observeOn delivers onNext and onError on the main thread, where the views can be
        // touched.
        retrofitApiInterface.getFirstPage(apiToken, uuid, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_First_Page>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_First_Page> response) {
                        mainView.removeWait();
                        // Only 200 counts as success; 204 or any other code besides 401 goes to
                        // onServerFailure_FirstPage, whose body Retrofit leaves null for codes
                        // outside 2xx.
                        if (response.code() == 200) {
                            mainView.Response_FirstPage(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mainView.onServerFailure_FirstPage(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.removeWait();
                        mainView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Once disposed, the composite also disposes anything added later at once, so a
        // Get_FirstPage after this never delivers.
        disposable.dispose();
    }
}
