/*
 * Renders the dashboard's buttons as a grid of tiles and turns a tap on a tile into navigation.
 * Each Obj_Dashboard supplies a title, an icon path that is appended to the file base URL from
 * ClsSharedPreference, a badge flag, and a click action string with a value. onBindViewHolder
 * sizes and fills the tile and wires its tap to openItem, which hands the item to doIntent.
 * doIntent maps the action string to a target screen or external link, puts the value into extras,
 * and checks the stored login state for actions that need an account.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main_Daynamic extends RecyclerView.Adapter<Adapter_Btn_Main_Daynamic.ViewHolder> {
    private List<Obj_Dashboard> listinfo;
    private Context continst;
    /**
     * Created by showdialogin and read by that dialog's two button callbacks, which both dismiss
     * it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Built once per adapter from the constructor's context. It supplies the file base URL for
     * icons and media and the login state checked in doIntent.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_Btn_Main_Daynamic(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Dashboard> getData() {
        return listinfo;
    }

    /**
     * Stores the reference as given, without copying it and without notifying the RecyclerView, so
     * callers must call a notify method themselves after replacing data on an attached adapter.
     */
    public void setData(List<Obj_Dashboard> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.continst)
                .inflate(R.layout.item_btn, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.llItem.getLayoutParams();
        // Fits four rows of tiles into the value Global.getSizeScreen returns, less a third of the
        // _56mdp dimension per tile, using integer division. For example, 1080 gives 270 per row,
        // and a 168px dimension removes 56, leaving a tile height of 214px.
        params.height = (Global.getSizeScreen(continst) / 4) - ((int) continst.getResources().getDimension(R.dimen._56mdp) / 3);
        holder.llItem.setLayoutParams(params);

        holder.tvTitle.setText(listinfo.get(position).getBtn_title());

        // The item's icon path is appended to the stored file base URL, and the placeholder shows
        // while the image loads. dontAnimate skips Glide's transition when recycled tiles are
        // rebound.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getBtn_icon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate().into(holder.ivIcon);

        // The lambda captures the position passed to this bind, so a tap opens the item that sat
        // at that index when the tile was bound.
        holder.llOnClick.setOnClickListener(v -> openItem(position, v));
        // The visibility is set both ways on every bind so that a recycled tile does not keep a
        // previous item's badge.
        holder.vBadge.setVisibility(listinfo.get(position).isBadge() ? View.VISIBLE : View.GONE);

    }
    @Override
    public int getItemCount() {
        // Requires setData to have supplied a list first, because listinfo starts as null.
        return listinfo.size();
    }

    private void openItem(int pos, View v) {
        Obj_Dashboard info = listinfo.get(pos);
        doIntent(info);
    }

    /**
     * Callback for the login dialog built in showdialogin. It closes that dialog first, then
     * starts Act_Login from ctx.
     */
    private void dismissAndGoToLogin(Context ctx, View v) {
        Dialog_CustomeInst.dismiss();
        ctx.startActivity(new Intent(continst, Act_Login.class));
    }


    /**
     * Dispatches on the item's click action string. Cases that end in break leave a prepared
     * intent for the single startActivity at the end. Cases that return have either started their
     * own activity or shown Global.showdialogin's login prompt. An action not listed here reaches
     * default and does nothing.
     */
    private void doIntent(Obj_Dashboard obj_main_page) {

        Intent intent = null;
        switch (obj_main_page.getBtn_click_action()) {
            case "BTN_LIST":
                intent = new Intent(continst, Act_BtnList.class);
                intent.putExtra("btnId", obj_main_page.getBtn_value());
                intent.putExtra("title", obj_main_page.getBtn_title());
                break;
            case "CHANNEL_LIST":
                intent = new Intent(continst, Act_List_All_Channel.class);
                continst.startActivity(intent);
                return;
            case "WEB_URL":
                String url = String.valueOf(obj_main_page.getBtn_value());
                if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                    url = "www." + url;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                // No target class is set, so the system chooses whichever installed app handles
                // the URL.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                break;
            case "ALL_CATEGORY":
                intent = new Intent(continst, Act_Category.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;
            case "ALL_TRAINING_LIST":
                intent = new Intent(continst, Act_List_All_Train.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;
            case "ARTICLE_LIST":
                intent = new Intent(continst, Act_List_All_blog.class);
                continst.startActivity(intent);
                return;

            case "DISCUSS_LIST":
                // The discussion list reuses Act_Category_Single with typePage "discuss" and an
                // empty product_uuid. Without a login, Global's prompt is shown instead and
                // nothing is opened.
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("typePage", "discuss");
                    intent.putExtra("product_uuid", "");
                    continst.startActivity(intent);
                    return;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "FORUM_SINGLE":
                intent = new Intent(continst, Act_ForumSingle.class);
                intent.putExtra("message_uuid", obj_main_page.getBtn_value());
                break;

            case "FORUM_LIST":
                intent = new Intent(continst, Act_Forum.class);
                continst.startActivity(intent);
                return;

            case "ARTICLE_SINGLE":
                intent = new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;

            case "PRODUCT_COURSE_SINGLE":
                intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;

            case "PRODUCT_TRAINING_SINGLE":
                intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;

            case "PRODUCT_CATEGORY_SINGLE":
                intent = new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                continst.startActivity(intent);
                return;

            case "SHOP_SINGLE":
                intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;

            case "SHOP_LIST":
                intent = new Intent(continst, Act_List_All_Shop.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                break;

            case "TELEGRAM": {
                // Tries the app named in setPackage first. If it is not installed, startActivity
                // throws ActivityNotFoundException, and the same telegram.me link is then opened
                // without a package so that any handler can take it.
                String tel_id = String.valueOf(obj_main_page.getBtn_value());
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://telegram.me/" + tel_id));
                intent.setPackage("org.telegram.messenger");
                try {
                    continst.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + tel_id)));
                }
                return;
            }

            case "INSTAGRAM":
                // The app is given the _u path. The fallback drops it and opens the plain profile
                // URL with any handler.
                Uri uri = Uri.parse("http://instagram.com/_u/" + obj_main_page.getBtn_value());
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                try {
                    continst.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + obj_main_page.getBtn_value())));
                }
                return;

            case "VIDEO":
                if (sharedPreference.isLoggedIn()) {
                    // The video is played from the stored file base URL plus the item's value, and
                    // the player is told the source is online.
                    String fileURL = sharedPreference.get_file_url() + obj_main_page.getBtn_value();
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", fileURL);
                    intent.putExtra("type", "online");
                    break;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "IMAGE":
                if (sharedPreference.isLoggedIn()) {
                    // The image viewer takes a list of URLs. Here it gets a single entry, with
                    // count 1 and position 1.
                    ArrayList<String> url_list = new ArrayList<>();
                    url_list.add(sharedPreference.get_file_url() + obj_main_page.getBtn_value());
                    intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 1);
                    intent.putStringArrayListExtra("img_url", url_list);
                    continst.startActivity(intent);
                    return;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "USER_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_MyTrains.class);
                    continst.startActivity(intent);
                    return;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "USER_RESULT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    // The results screen shares Act_Category_Single with the discussion list. The
                    // two are told apart only by the typePage extra.
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", "");
                    intent.putExtra("typePage", "user_result");
                    continst.startActivity(intent);
                    return;
                } else {
                    Global.showdialogin(continst);
                    return;
                }


            case "CHANNEL_SINGLE":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    // Unlike the other single-item screens here, the channel screen receives its
                    // identifier under the key "uuid".
                    intent.putExtra("uuid", obj_main_page.getBtn_value());
                    break;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "APP_GUIDE_LIST":
                intent = new Intent(continst, Act_Learning_App.class);
                continst.startActivity(intent);
                return;

            case "FAVOURITE_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_User_Favorite.class);
                    continst.startActivity(intent);
                    return;
                } else {
                    Global.showdialogin(continst);
                    return;
                }

            case "FREE_FILE_LIST":
                intent = new Intent(continst, Act_FreeFileList.class);
                intent.putExtra("product_uuid", obj_main_page.getBtn_value());
                intent.putExtra("title", obj_main_page.getBtn_title());
                break;

            case "CONTACT_US":
                intent = new Intent(continst, Act_contact.class);
                continst.startActivity(intent);
                return;

            default:
                return;
        }
        // Reached only from cases that break, and each of those assigned intent beforehand.
        continst.startActivity(intent);
    }


    /////////  dialog
    private void showdialogin(Context context) {
        // The first listener routes through dismissAndGoToLogin to Act_Login, and the second only
        // dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> dismissAndGoToLogin(context, v), ok -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Looks up its views once through ButterKnife so that later binds reuse them. llItem is
     * resized on each bind, and llOnClick receives the tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.llOnClick)
        public LinearLayout llOnClick;
        @BindView(R.id.vBadge)
        public View vBadge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
