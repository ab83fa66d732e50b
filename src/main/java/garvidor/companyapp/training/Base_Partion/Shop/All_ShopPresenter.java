/*
 * Turns shop requests into All_ShopView and UnauthorizedView callbacks on the main thread.
 * Categories have their own wait and failure callbacks, so category and product loads show
 * progress separately. Shop products and trains both go through Get_Products, so they handle
 * answers the same way and report Get_List_Files with the body's data and meta. Logout reports
 * through UnauthorizedView's logout callbacks. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the shop's categories and the pages of a category's products (shop products, or trains
 * for a "train" category), and sends the logout request.
 */
public class All_ShopPresenter {
    private All_ShopView shopView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public All_ShopPresenter(RetrofitApiInterface retrofitApiInterface, All_ShopView shopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.shopView = shopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_Listcategory(String apiToken, String uuid, int type) {
        shopView.showWaitcategory();
        // The request runs on the io scheduler, while every callback is moved to the main thread.
        retrofitApiInterface.getShopCategories(apiToken, uuid, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        // The category wait is removed before the branch, so it ends whatever the
                        // status, including just before a 401 logout.
                        shopView.removeWaitcategory();
                        if (response.code() == 200) {
                            shopView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Any status other than 200 or 401 passes the parsed body to the view
                            // instead of the status code.
                            shopView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopView.removeWaitcategory();
                        shopView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Get_List(String apiToken, String uuid, String categoryUuid, int page, int sort) {
        // Both list methods only choose the Retrofit call and pass the paging and sort values
        // through unchanged; all answer handling lives in Get_Products.
        Get_Products(retrofitApiInterface.getShopProducts(apiToken, uuid, categoryUuid, page, sort));
    }

    public void Get_List_trains(String apiToken, String uuid, String categoryUuid, int type, int page, int sort) {
        // Trains take a type in addition to the category, page and sort that shop products take.
        Get_Products(retrofitApiInterface.getTrains(apiToken, uuid, categoryUuid, type, page, sort));
    }

    /**
     * Building the Observable in the caller does not start the request, because Retrofit's RxJava
     * adapter makes the call at subscribe, after showWait.
     */
    private void Get_Products(Observable<Response<Ser_AllTrainsProducts_Model>> request) {
        shopView.showWait();
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        shopView.removeWait();
                        if (response.code() == 200) {
                            // A 200 body is split into its data list and its meta, which the view
                            // receives as two arguments.
                            shopView.Get_List_Files(response.body().getData(), response.body().getMeta());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            shopView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopView.removeWait();
                        shopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logout treats 201 as success.
     */
    public void Logout(String uuid, String apiToken, String device_id, String mac, int logout_all) {
        // Logout shows the logout wait on UnauthorizedView, not the list's wait, and takes uuid
        // before apiToken, the reverse of the other requests.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, apiToken, device_id, mac, logout_all, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The logout wait ends before the branch, so it is removed in both
                        // outcomes.
                        unauthorizedView.removeWait_logout();
                        // Any status other than 201 is a failure, so a 200 goes to
                        // onServerFailure_logout with the body.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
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

    public void onDestroy() {
        // Disposing cancels every request still running, whether for categories, products or
        // logout, so none of them calls back after the screen is gone.
        disposable.dispose();
    }
}
