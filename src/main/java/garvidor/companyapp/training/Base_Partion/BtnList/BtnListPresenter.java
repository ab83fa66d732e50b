/*
 * Runs the list request and the logout request for BtnListView and UnauthorizedView. Each call
 * subscribes to a Retrofit observable on the IO scheduler and delivers results on the main thread.
 * onNext maps the HTTP code to a view callback, and onError reports transport failures.
 * Subscriptions from both calls go into one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class BtnListPresenter {
    private BtnListView btnListView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by both requests. After dispose, any subscription added to it is disposed at once.
     */
    private CompositeDisposable disposable;

    public BtnListPresenter(RetrofitApiInterface retrofitApiInterface, BtnListView btnListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.btnListView = btnListView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    /**
     * Calls showWait first, then exactly one of Response, SetLogOut, onServerFailure or onFailure,
     * each preceded by removeWait.
     */
    public void Get_List(String btnId,int page) {
        btnListView.showWait();
        // subscribeOn moves the network call to the IO scheduler, and observeOn delivers the
        // callbacks on the main thread so they can touch views.
        retrofitApiInterface.getDashboardButtons(btnId,page,15).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Dashboard>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Dashboard> response) {
                        btnListView.removeWait();
                        // Only 200 counts as success. 401 triggers SetLogOut, and any other code
                        // goes to onServerFailure. For codes outside 200–299, Retrofit's body() is
                        // null, so onServerFailure receives null there.
                        if (response.code() == 200) {
                            btnListView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            btnListView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called for network or conversion exceptions, where no HTTP response
                        // exists.
                        btnListView.removeWait();
                        btnListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void Logout(String uuid,String apiToken,String device_id,String mac,int logout_all) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface
                .logout(uuid,apiToken,device_id,mac,logout_all,15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success here. A 200 falls through to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 here calls SetLogOut, which in the activity starts another
                            // Logout request.
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Disposes every subscription from either call, so the callbacks of in-flight requests are no
     * longer delivered.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
