/*
 * Requests one page of favourites for each Get_List call. showWait runs at once, and the call
 * itself runs on an IO thread. On the main thread, removeWait always comes first. It is followed
 * by one of Response, SetLogOut or onServerFailure, chosen by status code, or by onFailure when
 * the call throws. Subscriptions collect in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads pages of the user's favourite products.
 */
public class UserFavoritePresenter {
    private UserFavoriteView favoriteView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView favoriteView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.favoriteView = favoriteView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String apiToken, String uuid, int page) {
        favoriteView.showWait();
        retrofitApiInterface.getFavoriteProducts(apiToken, uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        favoriteView.removeWait();
                        // Status 200 delivers the page, 401 logs the user out, and any other code,
                        // say 404 or 500, goes to onServerFailure. For non-2xx codes Retrofit's
                        // body() is null, so onServerFailure then receives null.
                        if (response.code() == 200) {
                            favoriteView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            favoriteView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        favoriteView.removeWait();
                        // Thrown errors such as a lost connection land here; HTTP error codes do
                        // not.
                        favoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After this, the composite disposes later subscriptions at once, so a Get_List call made
        // after destruction never calls back.
        disposable.dispose();
    }
}
