/*
 * Shows one course page fetched from the server. onCreate binds the views, reads the product id,
 * injects the Retrofit interface and builds a CourseSinglePresenter, with this activity as both
 * its view and its logout handler, then calls initi. The presenter drives the loading, content and
 * retry panels through showWait, removeWait and the failure callbacks. Response fills the title,
 * description, image, tag grid and a file list built by toFiles. A 401 goes to SetLogOut, and
 * onDestroy disposes the pending request.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A course page: title, image, description, tags and its files; a file plays the course's list
 * from there.
 */
public class Act_Course_Single_New extends AppCompatActivity implements CourseSingleView, UnauthorizedView {
    /**
     * Set by the injector call in onCreate, and it must be filled before the presenter is built
     * from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private CourseSinglePresenter presenter;
    private ClsSharedPreference sharedPreference;
    /**
     * The course to load, from the "product_uuid" extra; every retry reuses it.
     */
    private String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_course_single(this);
        // Built after injection because it captures retrofitApiInterface as it is now; built
        // earlier, it would get null.
        presenter = new CourseSinglePresenter(retrofitApiInterface, this, this);
        rv_tags.setLayoutManager(new Global.RtlGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        initi();
    }

    /**
     * Also handles both the try-again and retry buttons, so each tap repeats the same request;
     * with no connection it only shows the no-network panel.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void initi() {
        if (Global.NetworkConnection())
            presenter.Get_Product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Response(Ser_Products_Single response) {
        Ser_Products_Single.Obj_Information information = response.getData().getInformation();
        tv_title.setText(information.getTitle());
        tv_description.setText(information.getDescription());
        // The stored file base URL is put directly in front of the image path, with no separator
        // added: base "files/" and image "a.jpg" load "files/a.jpg".
        Glide.with(this).load(sharedPreference.get_file_url() + information.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate().into(iv_image);
        if (information.getTags() != null) {
            Adapter_Carets tags = new Adapter_Carets(this, "all");
            tags.setData(information.getTags());
            rv_tags.setAdapter(tags);
        }
        // toFiles accepts a null list and a null parent.
        List<Obj_FavFile> files = toFiles(response.getData().getList(), information, response.getData().getParent());
        // An empty or missing list shows the no-items label instead of a blank list.
        tvNoitem.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        Adapter_FavFile adapter = new Adapter_FavFile(this);
        adapter.setData(files);
        rvList.setAdapter(adapter);
    }

    /**
     * The course's files as player entries, each carrying the course and its training.
     */
    private List<Obj_FavFile> toFiles(List<Obj_Data> list, Ser_Products_Single.Obj_Information course, Obj_Data train) {
        List<Obj_FavFile> files = new ArrayList<>();
        if (list == null) return files;
        for (Obj_Data item : list) {
            // Each entry takes the file's uuid, title, path and cover, then the course's uuid and
            // title, then the parent's uuid and title, or empty strings when there is no parent.
            // Every item must carry a file object, since getFile is dereferenced directly.
            files.add(new Obj_FavFile(item.getUuid(), item.getTitle(), item.getFile().getPath(), item.getFile().getCover(),
                    course.getUuid(), course.getTitle(), train == null ? "" : train.getUuid(), train == null ? "" : train.getTitle(), ""));
        }
        return files;
    }

    @Override
    public void showWait() {
        // Hides every other panel first, so only the loading view shows while the request runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Runs on success and on failure alike; the failure callbacks then also show the retry
        // panel.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        // Reached for any HTTP code other than 200 and 401.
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
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the splash cannot return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops the pending request, so no callback touches views after
        // destruction.
        presenter.onDestroy();
        super.onDestroy();
    }
}
