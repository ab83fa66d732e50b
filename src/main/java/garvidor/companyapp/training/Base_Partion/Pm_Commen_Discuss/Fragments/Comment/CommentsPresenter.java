/*
 * Runs three server calls for the comments screen and turns each reply into view callbacks. Each
 * call shows its own wait sign, runs the request on the io scheduler and delivers the result on
 * the main thread. There the wait sign is removed before the reply is sorted by status code. Every
 * subscription joins one CompositeDisposable, so onDestroy ends any request still running and no
 * callback reaches a view that is gone. A 401 from the list or like call goes to the unauthorized
 * view; logout reports to that view and not to the comments view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads pages of a product's comments, sends likes and the logout request.
 */
public class CommentsPresenter {
    private CommentsView commentsView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private Context context;
    /**
     * Collects the subscriptions of all three calls. Once it is disposed, any subscription added
     * later is disposed at once, so the presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable disposable;

    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface, CommentsView commentsView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Fetches one page of comments. All filters, the page and v are passed to the server
     * unchanged.
     */
    public void Get_comments_list(String uuid, String apiToken, String productUuid, String parentUuid, String search,
                                  int typeProduct, int sort, String date, int page, int v) {
        commentsView.showWait();
        // The request runs on io whichever of these two comes first, and results always arrive on
        // the main thread.
        retrofitApiInterface.getComments(uuid, apiToken, productUuid, parentUuid, search, typeProduct, sort, date, page, v)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can end the request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // Removed before the code check, so the wait sign goes away for 200, 401
                        // and any other code alike.
                        commentsView.removeWait();
                        // Only 200 counts as success; any other code apart from 401, such as 500,
                        // goes to onServerFailure with response.body().
                        if (response.code() == 200) {
                            commentsView.Get_List_Comments(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            commentsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWait();
                        commentsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends one vote value for one message. The like calls use their own wait sign, so the list's
     * wait sign is left untouched.
     */
    public void submit_vote(String apiToken, String uuid, int type, String messageUuid, int vote, int v) {
        commentsView.showWaitLike();
        retrofitApiInterface.submitVote(apiToken, uuid, type, messageUuid, vote, v)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        // The like callbacks mirror the list call: 200 means success, 401 leads to
                        // logout, and any other code goes to the like failure callback.
                        commentsView.removeWaitLike();
                        if (response.code() == 200) {
                            commentsView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            commentsView.onServerFailureLike(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWaitLike();
                        commentsView.onFailureLike(e.getMessage());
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
        unauthorizedView.showWait_logout();
        // The last argument is fixed at 15 here, while the other two calls take it from their
        // caller.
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
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success; any other code, including 200, goes to
                        // onServerFailure_logout. There is no 401 branch here, so a rejected
                        // logout does not start another logout.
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

    /**
     * Call this when the screen is destroyed. Replies still pending are dropped without any
     * callback, so a wait sign shown for them is not removed by this presenter.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
