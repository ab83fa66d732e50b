/*
 * Shows a paged list of comments for one product and lets the user like a comment, add a
 * conversation or retry after a failure. The fragment is the view for CommentsPresenter: it starts
 * the requests, and the presenter calls back into the wait, list, vote, failure and logout
 * methods. current_paging and mHaveMoreDataToLoad are shared by initi_list, the scroll listener
 * and Get_List_Comments. Together they decide which page to request and whether a response
 * replaces the list or is appended to it. setFirstLoadData must be called before the view is
 * created, because onCreateView reads it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Comments extends Fragment implements CommentsView, Adapter_Comment.OnclickListener, UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rv_comments;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    private FragmentActivity contInst;
    private Adapter_Comment adapter;
    private List<Obj_Message> listinfo;
    private CommentsPresenter commentsPresenter;
    /**
     * Page number sent with the next request. A value of 1 means a fresh load, which clears the
     * list and shows the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full. That lets onLoadMore fetch the next page and
     * makes Get_List_Comments notify the adapter instead of setting it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    private String product_uuid;
    /**
     * Set by OnclickLike for the row being liked, so showWaitLike and removeWaitLike need a like
     * click to have happened first.
     */
    private TextView iv_like;
    private AVLoadingIndicatorView pb_like;
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Row index of the last like click; submit_vote updates the entry at this index.
     */
    private int position;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;
    /**
     * False unless setFirstLoadData(true) is called. When it is false, onCreateView starts no load
     * and the list gets a bottom margin instead.
     */
    private boolean firstLoadData;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        commentsPresenter = new CommentsPresenter(retrofitApi, this, getActivity(), this);
        // Overwrites any value set through set_product_uuid with the hosting activity's extra of
        // the same key.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");

        rlMain.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlLoading.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlNoWifi.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlRetry.setBackgroundColor(contInst.getResources().getColor(R.color.white));

        // Must run before initi_list, which uses the listinfo and mLayoutManager created there.
        create_adapter();
        if (firstLoadData) {
            cl_add_conversation.setVisibility(View.VISIBLE);
            initi_list();
        }

        return rootView;
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind the full-screen loader. Later pages keep the list
        // visible and show only the bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWaitLike() {
        // INVISIBLE keeps the like text's space, so the row does not shift while the spinner
        // shows.
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel appears along with the toast, and its button reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back cannot return
        // here after logout.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void Get_List_Comments(Ser_Message body) {
        // The server's upload limit is stored again with every page response.
        sharedPreference.set_max_size_upload(body.getMax_upload_size());

        // Only a fresh load replaces the list; later pages are appended. For example, page 1 with
        // 10 items followed by page 2 with 4 items gives 14 rows.
        if (current_paging == 1) {
            if (listinfo.size() > 0) {
                listinfo.clear();
            }
        }

        listinfo.addAll(body.getData());

        adapter.setData(listinfo);
        adapter.setListener(this);


        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_comment);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The flag is false here for the first page after initi_list, so the adapter is attached.
        // While more pages were expected, the adapter is only notified of the appended rows.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, receiving 10 items enables the next
        // scroll load, while receiving 7 stops it.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }


    }

    @Override
    public void submit_vote(Ser_Vote body) {
        // Uses the position and listinfo saved by OnclickLike, so the result applies to the row
        // that was clicked.
        listinfo.get(position).setVote_status(body.getVote());
        listinfo.get(position).setLikes_count(body.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    @Override
    public void SetLogOut() {
        // The server logout is only started here. The local session is cleared and the app
        // restarts at Splash without waiting for the result.
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    public void create_adapter() {
        // Also replaces listinfo with an empty list, so any comments loaded earlier are dropped.
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);
        rv_comments.setLayoutManager(mLayoutManager);
        // Outside first-load mode, the list is raised 56dp from the bottom, converted to pixels by
        // dpToPx.
        if (!firstLoadData) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rv_comments.getLayoutParams();
            param.setMargins(0, 0, 0, dpToPx(56));
            rv_comments.setLayoutParams(param);
        }
    }

    public int dpToPx(int dp) {
        // Scales by the display's density factor: 56dp at a density of 2 gives 112px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    public void initi_list() {

        // With no connection, only the no-network panel is shown and the paging state is left as
        // it was.
        if (Global.NetworkConnection()) {
            // Resetting the page and the flag makes the response start a fresh list and attach the
            // adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    product_uuid,
                    "", "", 1, 0, "", current_paging, 0);
            // drop the paging listener of an earlier load, so one scroll asks for one page
            rv_comments.clearOnScrollListeners();
            rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page1) {

                    // The page counter advances on every load-more call. The request is sent only
                    // if the previous page was full.
                    current_paging++;

                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                product_uuid,
                                "", "", 1, 0, "", current_paging, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        position = pos;
        // Replaces the fragment's list with the one the adapter passes in, and submit_vote and
        // later pages then use that list.
        this.listinfo = listinfo;

        if (Global.NetworkConnection()) {
            // Sends the vote for the clicked comment's uuid; the remaining arguments are fixed
            // values passed through.
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(pos).getUuid(), 1, 0);

        } else {
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    public void set_product_uuid(String product_uuid) {
        // A value stored here is replaced in onCreateView by the activity's intent extra.
        this.product_uuid=product_uuid;
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent i = new Intent(contInst, Act_SelectType.class);
        i.putExtra("product_uuid", product_uuid);
        i.putExtra("type_product", 1);
        contInst.startActivity(i);
    }

    public void setFirstLoadData(boolean firstLoadData) {
        // Read in onCreateView and create_adapter, so it only has an effect when set before the
        // view is created.
        this.firstLoadData=firstLoadData;
    }


}
