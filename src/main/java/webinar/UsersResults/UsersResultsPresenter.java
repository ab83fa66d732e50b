/*
 * Fetches a page of user results from the API and logs the user out, reporting each outcome to its
 * two view interfaces. Every request runs on the IO scheduler and delivers its callbacks on the
 * Android main thread. Each subscription goes into one CompositeDisposable that onDestroy
 * disposes, so no callback arrives after that. The status code picks the callback: success goes to
 * the data view, 401 goes to UnauthorizedView.SetLogOut, and any other code goes to a
 * server-failure callback.
 */
package webinar.UsersResults;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_UserResult;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UsersResultsPresenter {



    private CompositeDisposable disposable ;
    private UserResultsView viewData ;
    private UnauthorizedView unauthorizedView ;
    private RetrofitApiInterface retrofitApiInterface;

    public UsersResultsPresenter(RetrofitApiInterface retrofitApiInterface, UserResultsView viewData, UnauthorizedView unauthorizedView) {

         this.retrofitApiInterface = retrofitApiInterface ;
             this.viewData = viewData ;
             this.unauthorizedView = unauthorizedView ;
            disposable = new CompositeDisposable() ;

    }





   public void getUsersResutls(String token , String class_id,String type_json_api , String id , int page , int per_page){


        viewData.showWait();
        // The type "webinar" swaps in a different endpoint with the same arguments; any other type
        // value uses listUserResult.
        Observable<Response<Ser_UserResult>> dt = retrofitApiInterface.listUserResult(token , class_id,id,page,per_page,15);

        if (type_json_api.equals("webinar")){
                dt = retrofitApiInterface.listUserResultWebinar(token , class_id,id,page,per_page,15);

        }



        // subscribeOn takes effect wherever it sits in the chain, so the request runs on IO even
        // though observeOn comes first. observeOn moves onNext and onError to the main thread,
        // where views can be touched.
        dt.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_UserResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_UserResult> ser_userResult) {

                        // removeWait runs before any branch, so the wait indicator is hidden for
                        // success, 401 and other codes alike; onError below does the same for
                        // transport failures.
                        viewData.removeWait();

                        if (ser_userResult.code() == 200) {

                           viewData.Response(ser_userResult.body());

                        } else if (ser_userResult.code() == 401) {

                            unauthorizedView.SetLogOut();

                        } else {

                            viewData.onServerFailure(ser_userResult.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        viewData.removeWait();
                        viewData.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void Logout( String token, final String device_id, String token_firebase, String show_lang, int platform_id)
    {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout( token, device_id, token_firebase, show_lang, platform_id ,15)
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

                        // Logout treats only 201 as success, unlike the 200 expected by the
                        // results request.
                        if (response.code() == 201) {

                            unauthorizedView.Responce_logout(response.body());

                        } else if (response.code() == 401) {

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



    public void onDestroy() {

        // After dispose, the composite disposes anything added later at once, so requests started
        // on this presenter after onDestroy deliver no callbacks.
        disposable.dispose();
    }





}
