/*
 * Shows a popup announcement, passed in as JSON, in a full-width activity styled like a dialog.
 * onCreate binds the views, then initAction parses the "popup" extra into a Popup, shows or hides
 * the cover image, and fills in the description and the button label. The submit button records
 * the popup's updated_at in shared preferences, hands the action type and value to
 * LinkIntentProvider, and closes the screen. The close icon only finishes the activity, so nothing
 * is recorded in that case.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Popup;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_Popup extends AppCompatActivity {
    @BindView(R.id.imgThumbnail)
    public ImageView imgThumbnail;
    @BindView(R.id.txtDescription)
    public TextView txtDescription;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.cv_image)
    public View cv_image;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private Popup popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_popup);
        // Full width but only as tall as its content, so the activity sits like a dialog over the
        // previous screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside does not dismiss it; only the close icon or the submit button end it.
        setFinishOnTouchOutside(false);
        contInst = this;
        // Must run after setContentView, which inflates the views, and before initAction, which
        // reads the bound fields.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        initAction();
    }


    private void initAction() {
        Bundle bundle = getIntent().getExtras();
        String gsonString = bundle.getString("popup", "");
        popup = new Gson().fromJson(gsonString, Popup.class);
        sharedPreference = new ClsSharedPreference(this);
        // With no file, the image card is removed from the layout (GONE) and the description moves
        // up. Otherwise the cover path is appended to the stored file base URL and loaded into the
        // thumbnail.
        if (popup.getFile() == null) {
            cv_image.setVisibility(View.GONE);
        } else {
            cv_image.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(sharedPreference.get_file_url() + popup.getFile().getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imgThumbnail);
        }
        txtDescription.setText(popup.getDescription());
        tv_submit.setText(popup.getButtonText());
        tv_submit.setOnClickListener(v -> {
            initSubmit();
        });
    }

    private void initSubmit() {
        // Stored before leaving, so the preference holds this popup's update time; ivClose skips
        // this step.
        sharedPreference.set_popup_Updated_at(popup.getUpdated_at());
        LinkIntentProvider linkIntentProvider = new LinkIntentProvider(contInst);
        linkIntentProvider.link_intent(popup.getActionType(), popup.getActionValue());

        finish();
    }

    @OnClick(R.id.ivClose)
    public void ivClose() {
        finish();
    }

}
