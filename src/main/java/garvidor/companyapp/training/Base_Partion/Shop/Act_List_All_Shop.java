/*
 * Shows a shop screen with a horizontal row of categories above a vertically paged list of
 * products, both filled through All_ShopPresenter callbacks. onCreate injects apiInterface, builds
 * the presenter and both adapters, and calls initi_list, which requests the categories.
 * Responsecategory fills the category row and loads the first category's products through
 * loadProducts. Get_List_Files then appends each returned page, and the scroll listener asks for
 * the next page. Tapping a category clears the products and restarts at page 1. The type field
 * routes product requests to Get_List_trains when it is "train" and to Get_List otherwise. The
 * logout callbacks clear the session and return to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_ProductTrains_Category;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Shop extends AppCompatActivity implements All_ShopView, UnauthorizedView, Adapter_ProductTrains_Category.onClickListener {

    @Inject
    public RetrofitApiInterface apiInterface;

    private Context context;
    private All_ShopPresenter all_shopPresenter;
    /**
     * The page number last requested. loadProducts resets it to 1 and the scroll listener raises
     * it; the wait callbacks show their spinners only while it is 1.
     */
    private int current_paging = 1;
    /**
     * Set at the end of Get_List_Files: true when the page just received was full (its size equals
     * perPage), so another page may exist. loadProducts resets it to false, which Get_List_Files
     * reads as "first page of a new load".
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    private boolean first_loading = true;
    private List<Obj_Data> products;
    private List<Obj_TrainsCategory_Model> categories;
    private Adapter_ProductTrains_Category adapterCategories;
    public Adapter_TrainsProduct_All adapterTrains;
    private String category_uuid;
    private Global.RtlGridLayoutManager layoutManagerCategories;
    private LinearLayoutManager layoutManagerProducts;
    private int categoryClickedPosition = 0;
    /**
     * Once true, Get_List_Files stops reassigning the category adapter to its RecyclerView and
     * only refreshes it.
     */
    private boolean categoryClicked = false;
    /**
     * Type of the selected category. "train" sends product requests to Get_List_trains; the empty
     * starting value takes the other branch.
     */
    private String type = "";
    //-----------------------------find Element Layout----------------------


    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;

    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerProduct;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.tv_subCategory)
    public TextView tv_subCategory;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;


    //-----------------------------Onclick Back----------------------
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    //-----------------------------Onclick tvAll_tryconnection----------------------
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry, R.id.tvAll_tryconnection_main, R.id.tvRetry_main})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = this;
        // Binding has to happen before the setText calls below, which use the bound fields.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.shop);
        tv_subCategory.setText("محصولات");
        tvNoitemTrains.setText("محصولی یافت نشد");


        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
        all_shopPresenter = new All_ShopPresenter(apiInterface, this, this);
        // create_adapter must run before initi_list, which calls size() on the lists created here.
        create_adapter();
        initi_list();

    }

    private void create_adapter() {
        products = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_ProductTrains_Category(context);
        adapterCategories.setListener(this);
        adapterTrains = new Adapter_TrainsProduct_All(context, "product", "");
        // A grid with one span in horizontal orientation gives a single scrolling row of
        // categories.
        layoutManagerCategories = new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        layoutManagerProducts = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(layoutManagerCategories);

        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setNestedScrollingEnabled(true);
        recyclerProduct.setLayoutManager(layoutManagerProducts);
    }

    /**
     * Called at start and by all four retry buttons. Offline, it only shows the full-screen
     * no-connection panel and sends no request.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            if (categories.size() > 0)
                categories.clear();
            if (products.size() > 0)
                products.clear();
            all_shopPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWif_main.setVisibility(View.VISIBLE);
        }
    }


    //-------------------------------------Presenter---------------
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Only page 1 shows the spinner, so later pages load without covering the list.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }


    @Override
    public void SetLogOut() {
        // The logout request is only fired here. The session is cleared and the activity leaves for
        // Splash right away without waiting for the response.
        all_shopPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void onFailure(String failure) {
        // The retry panel's buttons call initi_list, which starts again from the category request
        // instead of reloading only the failed page.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(List<Obj_Data> objDatas, Obj_Meta objMeta) {
        ll_main.setVisibility(View.VISIBLE);
        // Pages accumulate here; products is emptied only by initi_list and onItemClick.
        products.addAll(objDatas);
        adapterTrains.setData(products);
        adapterTrains.setType(type);
        if (categories.size() == 0) {
            tvNoitemCategories.setVisibility(View.VISIBLE);
        }

        if (products.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }
        // This checks the flag before it is updated below. False means page 1 of a load, so the
        // adapters are attached; true means the previous page was full, so only a refresh is
        // needed. For example, with perPage 10: page 1 returns 10 items, the adapters are attached
        // and the flag becomes true; page 2 returns 4 items, notifyDataSetChanged runs and the
        // flag becomes false, so onLoadMore stops asking.
        if (mHaveMoreDataToLoad == false) {
            if (categoryClicked == false) {
                recyclerCategories.setAdapter(adapterCategories);
            }
            recyclerProduct.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        if (objDatas.size() == objMeta.getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    //--------------------------showWaitcategory----------------------
    @Override
    public void showWaitcategory() {
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading_main.setVisibility(View.VISIBLE);
        } else {
            rlLoading_main.setVisibility(View.GONE);
        }
    }

    //------------------------onFailurecategory-----------------------
    @Override
    public void onFailurecategory(String failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    //-----------------------onServerFailurecategory------------------------
    @Override
    public void onServerFailurecategory(Ser_AllTrainsProducts_Model model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    //-----------------Responsecategory----------------------
    @Override
    public void Responsecategory(Ser_AllTrainsProducts_Model taxonomyModel) {
        ll_main.setVisibility(View.VISIBLE);
        // The server's parents list replaces categories. A static category that has a uuid is
        // appended at the end and tagged "train", so choosing it uses the training-products
        // request.
        categories = taxonomyModel.getParents();

        if (taxonomyModel.getStatic_category() != null && taxonomyModel.getStatic_category().getUuid() != null) {
            Obj_TrainsCategory_Model obj_trainsCategory_model = taxonomyModel.getStatic_category();
            obj_trainsCategory_model.setType("train");
            categories.add(obj_trainsCategory_model);
        }
        adapterCategories.setData(categories, 0);
        recyclerCategories.setAdapter(adapterCategories);

        // The first category's products load automatically, through the request of its type. With
        // no categories, no product request is made and the no-category message shows.
        if (categories.size() > 0) {
            type = categories.get(0).getType();
            loadProducts(categories.get(0).getUuid());
        } else {
            tvNoitemCategories.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {

        // Responce_logout, onFailure_logout and onServerFailure_logout all do the same thing:
        // whatever the logout outcome, the session is cleared and Splash opens.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // The clear-task flag removes the existing activities from the task, so Back cannot return
        // to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String strError) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    //--------------------------------removeWaitcategory------------------------
    @Override
    public void removeWaitcategory() {
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(String uuid, final int position) {
        // Cleared before the request so that the next Get_List_Files shows only the tapped
        // category's items. The position must index the same categories list that was passed to
        // the adapter.
        products.clear();
        categoryClickedPosition = position;
        categoryClicked = true;
        category_uuid = categories.get(position).getUuid();
        type = categories.get(position).getType();
        loadProducts(category_uuid);
        adapterCategories.notifyDataSetChanged();

    }

    /**
     * Each call restarts paging at page 1 for the given category and picks the request from the
     * current type field, so type must be set before calling.
     */
    public void loadProducts(final String category_uuid) {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            if (type != null && type.equals("train"))
                all_shopPresenter.Get_List_trains(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, 1, 0);
            else
                all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 1, 0);

            // drop the paging listener of the previously shown category
            recyclerProduct.clearOnScrollListeners();
            // The listener captures this call's category_uuid. It ignores the current_page
            // argument and uses its own current_paging counter, and asks for a page only while
            // mHaveMoreDataToLoad is true.
            recyclerProduct.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerProducts) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        if (type != null && type.equals("train"))
                            all_shopPresenter.Get_List_trains(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, 0);
                        else
                            all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, current_paging, 0);
                    }
                }
            });
        } else {
            // Offline, nothing is requested and the earlier category's scroll listener stays
            // attached, because clearOnScrollListeners runs only on the connected branch.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
}
