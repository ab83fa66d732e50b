/*
 * Declares the server's endpoints, which Retrofit turns into an implementation through ApiClient's
 * Retrofit.create. GET methods put their arguments in the query string, and @FormUrlEncoded POST
 * methods send them as form fields. Most methods return Observable<Response<T>>, so the caller
 * gets the HTTP status and the body that Gson decodes. Send_PushTokenService instead returns a
 * plain Call, which sends nothing until it is executed or enqueued. Paths have no leading slash,
 * so they resolve under the path of the base URL, which ApiClient ends with "/".
 */
package garvidor.companyapp.training.Network;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_UserResult;
import garvidor.companyapp.training.Base_Partion.BtnList.Ser_Dashboard;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

/**
 * Every call the app makes to its server. The trailing "v" is the API version the app speaks.
 */
public interface RetrofitApiInterface {
    /**
     * getConfigs is the only method whose body is decoded as a JSON array, here a List of
     * Obj_Configs.
     */
    @GET("configs")
    Observable<Response<List<Obj_Configs>>> getConfigs(@Query("v") int v);

    @GET("first_page")
    Observable<Response<Ser_First_Page>> getFirstPage(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("v") int v);

    /**
     * page and per_page go into the query as decimal numbers, so page 2 with 10 per page becomes
     * "?page=2&per_page=10" after btn_id.
     */
    @GET("dashboard")
    Observable<Response<Ser_Dashboard>> getDashboardButtons(@Query("btn_id") String btnId, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Form fields are URL-encoded into the request body, so a mobile number with "+" is sent as
     * "%2B".
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Response<Obj_User>> login(@Field("mobile") String mobile, @Field("device_id") String deviceId, @Field("mac") String mac, @Field("v") int v);

    /**
     * logout_all is sent as a plain int; its meaning is decided by the server.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String apiToken, @Field("device_id") String deviceId, @Field("mac") String mac, @Field("logout_all") int logoutAll, @Field("v") int v);

    @GET("shop/categories")
    Observable<Response<Ser_AllTrainsProducts_Model>> getShopCategories(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("type") int type);

    @GET("shop/products")
    Observable<Response<Ser_AllTrainsProducts_Model>> getShopProducts(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("category_uuid") String categoryUuid, @Query("page") int page, @Query("sort") int sort);

    @GET("trains")
    Observable<Response<Ser_AllTrainsProducts_Model>> getTrains(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("category_uuid") String categoryUuid, @Query("type") int type, @Query("page") int page, @Query("sort") int sort);

    @GET("product")
    Observable<Response<Ser_Products_Single>> getProductSingle(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("product_uuid") String productUuid);

    @GET("favorites")
    Observable<Response<Ser_AllTrainsProducts_Model>> getFavoriteProducts(@Query("api_token") String apiToken, @Query("uuid") String uuid, @Query("page") int page);

    @GET("comments")
    Observable<Response<Ser_Message>> getComments(@Query("uuid") String uuid, @Query("api_token") String apiToken, @Query("product_uuid") String productUuid,
                                                  @Query("parent_uuid") String parentUuid, @Query("search") String search, @Query("type_product") int typeProduct,
                                                  @Query("sort") int sort, @Query("date") String date, @Query("page") int page, @Query("v") int v);

    @FormUrlEncoded
    @POST("vote")
    Observable<Response<Ser_Vote>> submitVote(@Field("api_token") String apiToken, @Field("uuid") String uuid, @Field("type") int type,
                                              @Field("message_uuid") String messageUuid, @Field("vote") int vote, @Field("v") int v);

    /**
     * listUserResult and listUserResultWebinar take the same parameters and return the same type;
     * they differ only in path.
     */
    @GET("results")
    Observable<Response<Ser_UserResult>> listUserResult(@Query("api_token") String apiToken, @Query("class_id") String classId, @Query("id") String id,
                                                        @Query("page") int page, @Query("per_page") int perPage, @Query("v") int v);

    @GET("webinar/results")
    Observable<Response<Ser_UserResult>> listUserResultWebinar(@Query("api_token") String apiToken, @Query("class_id") String classId, @Query("id") String id,
                                                               @Query("page") int page, @Query("per_page") int perPage, @Query("v") int v);

    /**
     * The Call gives a Response when executed or enqueued; its body is the decoded Ser_User_Update
     * only on a successful status and null otherwise.
     */
    @FormUrlEncoded
    @POST("push_token")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String apiToken, @Field("uuid") String uuid, @Field("push_token") String pushToken,
                                                @Field("device_id") String deviceId, @Field("mac") String mac, @Field("type_os") int typeOs, @Field("v") int v);

    /**
     * GET and POST share the push_settings path: the GET reads all settings, and the POST changes
     * one setting, chosen by type, to the given status.
     */
    @GET("push_settings")
    Observable<Response<Obj_Push>> getPushSettings(@Query("api_token") String apiToken, @Query("uuid") String uuid);

    @FormUrlEncoded
    @POST("push_settings")
    Observable<Response<Ser_Status_Change>> setPushSetting(@Field("api_token") String apiToken, @Field("uuid") String uuid, @Field("type") int type, @Field("status") int status);
}
