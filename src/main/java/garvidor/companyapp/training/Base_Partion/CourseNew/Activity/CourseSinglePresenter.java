/*
 * Runs the single-product request and reports the outcome to a CourseSingleView, or to an
 * UnauthorizedView on a 401. Get_Product shows the wait state, subscribes on the io scheduler,
 * delivers on the main thread and stores each subscription in a CompositeDisposable. onDestroy
 * disposes them all, so late responses reach no view.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads one product (course) page.
 */
public class CourseSinglePresenter {
    private CourseSingleView courseView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, CourseSingleView courseView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseView = courseView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_Product(String apiToken, String uuid, String productUuid) {
        // Runs before the request starts, so the loading panel is up even if the answer comes at
        // once.
        courseView.showWait();
        // The network call runs on io threads and the callbacks on the main thread, so the view
        // may touch widgets directly.
        retrofitApiInterface.getProductSingle(apiToken, uuid, productUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // removeWait comes before every outcome, so the loading state ends whether
                        // the code is 200, 401 or another.
                        courseView.removeWait();
                        if (response.code() == 200) {
                            courseView.Response(response.body());
                        } else if (response.code() == 401) {
                            // A 401 skips the error path and hands over to logout.
                            unauthorizedView.SetLogOut();
                        } else {
                            // Any other status comes here; Retrofit leaves body null for non-2xx
                            // responses and puts the payload in errorBody.
                            courseView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        courseView.removeWait();
                        // Transport and parsing failures end here, with the throwable's message.
                        courseView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // A disposed CompositeDisposable also disposes anything added later, so Get_Product
        // delivers nothing after this.
        disposable.dispose();
    }
}
