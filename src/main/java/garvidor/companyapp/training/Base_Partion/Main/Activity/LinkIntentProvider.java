/*
 * Maps an action keyword and one string value to an Android launch. Most keywords pick an in-app
 * activity and pass the value as an extra, while the telegram, instagram and linksite keywords
 * open an external view of a URL built from the value. The constructor stores the context and a
 * preference wrapper, and each link_intent call reloads the configuration list from Splash before
 * choosing. Unmatched keywords build nothing and start nothing. Any exception raised while
 * choosing or starting is printed and dropped, so callers never see a failure.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.UsersResults.Act_UsersResults;

public class LinkIntentProvider {
    /**
     * Refreshed from Splash.GetConfigs on every link_intent call and read only by the "comment"
     * branch.
     */
    private List<Obj_Configs> configs;
    private Context context;
    /**
     * Decides whether the two message branches open their screen or the login screen.
     */
    private ClsSharedPreference sharedPreference;
    public LinkIntentProvider(Context context){
        sharedPreference=new ClsSharedPreference(context);
        this.context=context;
    }
    /**
     * Action is matched exactly and case-sensitively. Value is the id, handle or address the
     * destination needs, and the context passed to the constructor starts every launch.
     */
    public void link_intent(String action, String value){
        try {
            configs=Splash.GetConfigs(context);
            // Stays null for the three external-link branches, which start their own intents, and
            // for unmatched actions, so the final start below is skipped for them.
            Intent intent=null;
            switch (action){
                case "shopproduct":
                    intent=new Intent(context,Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid",value);
                    break;

                case "category":
                    intent=new Intent(context,Act_Category_Single.class);
                    // The category id travels under the product_uuid key, the same key the product
                    // screens use.
                    intent.putExtra("product_uuid",value);
                    break;


                case "singlechannel":
                    intent=new Intent(context,Act_ChannelSingle.class);
                    intent.putExtra("uuid",value);
                    break;

                case "training":
                    intent=new Intent(context,Act_Training_Single.class);
                    intent.putExtra("product_uuid",value);
                    break;

                case "course":
                    intent=new Intent(context,Act_Course_Single_New.class);
                    intent.putExtra("product_uuid",value);
                    break;

                case "order":
                    intent=new Intent(context,Act_OrderList.class);
                    intent.putExtra("product_uuid",value);
                    break;

                case "forum":
                    intent=new Intent(context,Act_ForumSingle.class);
                    // Forum and discuss screens take the value under message_uuid, unlike the
                    // product-style screens above.
                    intent.putExtra("message_uuid",value);
                    break;

                case "commentshopproduct":
                    intent=new Intent(context,Act_CommentProduct.class);
                    intent.putExtra("product_uuid",value);
                    break;


                case "commentchannelpost":
                    intent=new Intent(context,Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid",value);
                    break;

                case "discuss":
                    intent=new Intent(context, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid",value);
                    break;


                case "comment":
                    // Reads the config entry at index 11. Only when its type is 12 and its status
                    // is 1 does the percent-style training screen open; otherwise the plain one
                    // does. With fewer than twelve entries, get throws and the outer catch drops
                    // the launch.
                    if (configs.get(11).getType()==12 && configs.get(11).getStatus()==1){
                        intent=new Intent(context,Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid",value);
                    }else{
                        intent=new Intent(context,Act_Training_Single.class);
                        intent.putExtra("product_uuid",value);
                    }
                    // Both possible targets get type_load 1 along with the id.
                    intent.putExtra("type_load",1);
                    break;

                case "category_shop_list":
                    intent=new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("product_uuid",value);
                    // Adds a fixed action extra next to the id. The "shop_list" case below sends
                    // the same action extra without any id.
                    intent.putExtra("action","single_category");
                    break;
                case "shop_list":
                    intent=new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("action","single_category");
                    break;
                case "channel_list":
                    intent=new Intent(context, Act_List_All_Channel.class);
                    intent.putExtra("category_uuid",value);
                    break;
                case "result_list":
                    intent=new Intent(context, Act_UsersResults.class);
                    intent.putExtra("category_uuid",value);
                    break;
                case "forum_list":
                    intent=new Intent(context, Act_Forum.class);
                    intent.putExtra("product_uuid",value);
                    break;

                case "message":
                    // Login state is checked at call time. The value is not passed to either
                    // target.
                    if (sharedPreference.isLoggedIn()){
                        intent = new Intent(context, Act_Message.class);
                    }else {
                        intent=new Intent(context,Act_Login.class);
                    }
                    break;

                case "message_single":
                    if (sharedPreference.isLoggedIn()){
                        intent = new Intent(context, Act_Message_Single.class);
                    }else {
                        intent=new Intent(context,Act_Login.class);
                    }
                    break;

                case "telegram":
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                    telegramIntent.setData(Uri.parse("http://telegram.me/"+value));
                    telegramIntent.setPackage("org.telegram.messenger");
                    try {
                        context.startActivity(telegramIntent);
                    } catch (ActivityNotFoundException e) {
                        // Telegram app is not installed, open the link in any viewer
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/"+value)));
                    }
                    break;

                case "instagram":
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/"+value));
                    instagramIntent.setPackage("com.instagram.android");
                    try {
                        context.startActivity(instagramIntent);
                    } catch (ActivityNotFoundException e) {
                        // Instagram app is not installed, open the profile in any viewer
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/"+value)));
                    }
                    break;

                case "linksite":
                    if (!value.contains("http://") && !value.contains("https://")){
                        value="http://"+value;
                    }
                    URL url = null;

                    try
                    {
                        // Parsing only decides which string is shown. A valid URL is passed on
                        // through toString, and a parse failure leaves url null.
                        url = new URL(value);
                    }
                    catch (MalformedURLException e)
                    {
                        // the URL is not in a valid form, so the viewer gets it as given
                    }
                    // When parsing failed, the possibly prefixed value is handed to the viewer
                    // unchanged.
                    Intent siteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? value : url.toString()));
                    context.startActivity(siteIntent);

                    break;

            }
            // Only the in-app branches reach here with a non-null intent.
            if (intent != null){
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed here, including a missing handler for the site
            // intent or a short config list. Nothing is returned or rethrown to the caller.
            e.printStackTrace();

        }
    }
}
