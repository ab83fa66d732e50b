/*
 * Shows one category's user results in a paged list. onCreate binds the views, injects the API,
 * builds the presenter and attaches an endless-scroll listener, then loads page 1. current_paging
 * is the one page counter for all requests: initi_list sets it back to 1 and each load-more adds
 * one. The view callbacks read it to choose between a full-screen loader and an in-list load, and
 * between replacing and appending rows. Each response sets mHaveMoreDataToLoad, which decides
 * whether the next scroll to the end sends a request.
 */
package webinar.UsersResults;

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

import garvidor.companyapp.training.BaseModel.Obj_UserResult;
import garvidor.companyapp.training.BaseModel.Ser_UserResult;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The users' results of one category ("category_uuid" extra), page by page; a row plays its file.
 */
public class Act_UsersResults extends AppCompatActivity implements UserResultsView, UnauthorizedView {
    /**
     * Sent as per_page. The end of the list is judged against the perPage the server reports in
     * meta.
     */
    public static final int PER_PAGE = 10;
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
    private UsersResultsPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_UsersResults adapter;
    /**
     * The same list object is given to the adapter, so Response fills it in place and then only
     * needs to notify the adapter.
     */
    private List<Obj_UserResult> listinfo;
    private String category_uuid;
    /**
     * Starts at 1 and is never below 1; only initi_list resets it.
     */
    private int current_paging = 1;
    /**
     * Starts false, so reaching the end of the list before the first answer loads nothing.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes the views this activity inflates pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Must run before any @BindView field is used, such as tv_title just below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        category_uuid = getIntent().getStringExtra("category_uuid");
        tv_title.setText(R.string.users_results);
        ((Global) getApplication()).getGitHubComponent().inject_users_results(this);
        // Needs the field that the injection just above fills; built before it, the presenter
        // would get null.
        presenter = new UsersResultsPresenter(retrofitApiInterface, this, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_UsersResults(this, 1, getString(R.string.users_results));
        adapter.setData(listinfo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // The page number the listener passes is ignored; current_paging is the only count this
        // screen uses.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Without this guard, a last short page would still raise current_paging and ask
                // for an empty page.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    load();
                }
            }
        });
        // The same method handles the retry and try-connection clicks, so every fresh load starts
        // from page 1.
        initi_list();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi_list() {
        // When offline, no request is sent and current_paging is left as it was; only the no-Wi-Fi
        // panel shows.
        if (Global.NetworkConnection()) {
            current_paging = 1;
            load();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void load() {
        // For example, a second load-more after page 1 sends page 3 with 10 per page, together
        // with the stored token and the category uuid.
        presenter.getUsersResutls(sharedPreference.get_api_token(), category_uuid, "", "", current_paging, PER_PAGE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Only the first page hides the list behind the loader; later pages load while the rows
        // stay visible.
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
        // Shows a fixed message, not the error text, and makes the retry panel visible.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_UserResult ser_userResult) {
        // A first page replaces the old rows, so retrying or reloading after rows were shown does
        // not stack them twice.
        if (current_paging == 1) adapter.clear();
        listinfo.addAll(ser_userResult.getData());
        adapter.notifyDataSetChanged();
        // The empty notice depends on all rows loaded so far, not on this page alone.
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        tvNoitem.setText(R.string.no_item);
        // Example: if meta says 10 per page and the page holds 10 rows, more can be loaded; if it
        // holds 7, loading stops until the list is reloaded from page 1.
        mHaveMoreDataToLoad = ser_userResult.getData().size() == ser_userResult.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_UserResult ser_userResult) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // uuid and api_token are read for the logout request before logoutUser runs.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so Splash becomes the
        // root and Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
