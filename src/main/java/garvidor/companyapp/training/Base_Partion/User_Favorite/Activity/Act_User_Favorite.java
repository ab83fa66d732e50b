/*
 * Lists the favourite products in one shared list that the adapter reads directly. initi_list
 * requests page 1, and the scroll listener asks for the next page when the end is reached.
 * Response clears the list on page 1 and then appends. current_paging tells every callback which
 * page is in flight. mHaveMoreDataToLoad, set from each response, gates further loading. A 401
 * goes through SetLogOut instead of the error panel.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import garvidor.companyapp.training.Base_Partion.FavProduct.Adapter.Adapter_ShopProduct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The logged-in user's favourite products from the server, page by page.
 */
public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private UserFavoritePresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_ShopProduct adapter;
    /**
     * The same list object the adapter holds; it is only cleared and appended to, never replaced,
     * so notifyDataSetChanged shows its contents.
     */
    private List<Obj_Data> listinfo;
    private LinearLayoutManager layoutManager;
    /**
     * The page requested last; showWait and Response read it to tell a first load from a further
     * page.
     */
    private int current_paging = 1;
    /**
     * False until a response reports a full page, so scrolling before the first load requests
     * nothing.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.favorite_products);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        presenter = new UserFavoritePresenter(retrofitApiInterface, this, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_ShopProduct(this);
        adapter.setData(listinfo);
        layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number the scroll listener passes in is not used; current_paging is
                // advanced here instead, so page 1 is followed by 2, then 3.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                }
            }
        });
        initi_list();
    }

    /**
     * Also bound to both retry texts. It always restarts at page 1, so a retry after a failed
     * later page reloads from the start, and Response clears the list first.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Response(Ser_AllTrainsProducts_Model response) {
        // Page 1 replaces what was there, so a retry or reload does not show items twice.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        tvNoitem.setText(R.string.no_item);
        // Example: with a page size of 10, a page of 10 items allows one more request, while a
        // page of 4 ends the loading. An exact multiple costs one extra request that returns an
        // empty page.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Later pages load without hiding the list already on screen.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The server no longer knows the token: the session is cleared and the app starts again.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // Clearing the task removes this screen and every screen below it, so the restarted Splash
        // is the only one left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
