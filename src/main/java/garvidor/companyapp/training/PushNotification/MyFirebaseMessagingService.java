/*
 * Turns Firebase Cloud Messaging data into app notifications and reports refreshed push tokens to
 * the app's server. handleIntent is the entry point for each incoming message. It logs the extras
 * and lets the Firebase superclass process the intent. It then cancels active notifications tagged
 * "FCM-Notification" and has parseData copy the extras into the title, body, imageUrl, actionType,
 * link and pushId fields, which notif reads to build, route and post the notification. context and
 * sharedPreference must be assigned before notif runs. onNewToken creates sharedPreference itself
 * and sends the new token through Send_PushToken once an API URL is stored.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set to this in handleIntent and onMessageReceived; notif uses it as the source of its
     * explicit intents and to read the app name, so it must be set before notif is called.
     */
    public Context context;
    public String title, body, imageUrl;
    public String link = "";
    /**
     * Used by notif both as the notification id and as the PendingIntent request code, so a
     * message with the same id replaces the visible notification from an earlier one.
     */
    public int pushId;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public String actionType;
    /**
     * Assigned only in handleIntent and onNewToken; Send_PushToken and the login-dependent cases
     * in notif read it and need one of those to have run first.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * Blocking download that opens an HTTP connection, decodes the response body and returns the
     * bitmap. A MalformedURLException is an IOException, so a bad address returns null just as a
     * failed read does; decodeStream also yields null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the input stream before the finally block disconnects the
            // connection.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fields are only assigned when their key is present. A missing title or body keeps the value
     * from an earlier message handled by this instance; a missing picture, action or link is empty.
     */
    private void parseData(Bundle extras) {
        // Reset on every call so that a message without these keys does not show the picture,
        // action or link of the previous message.
        imageUrl = null;
        actionType = "";
        link = "";
        if (extras.containsKey("gcm.notification.title")) {
            title = (String) extras.get("gcm.notification.title");
        }
        if (extras.containsKey("gcm.notification.body")) {
            body = (String) extras.get("gcm.notification.body");
        }
        if (extras.containsKey("image")) {
            imageUrl = (String) extras.get("image");
        }
        if (extras.containsKey("action_type")) {
            actionType = (String) extras.get("action_type");
        }
        if (extras.containsKey("link")) {
            link = (String) extras.get("link");
        }
        // Example: id_push "42" gives 42, and a missing key gives 1, so all messages without an id
        // share id 1 and replace one another. A non-numeric value makes parseInt throw
        // NumberFormatException, which is outside the try in handleIntent.
        pushId = extras.containsKey("id_push") ? Integer.parseInt((String) extras.get("id_push")) : 1;
    }

    /**
     * Walks every active notification of this app and cancels those whose tag contains
     * "FCM-Notification". Notifications posted by notif carry no tag, so they are left alone.
     */
    private void removeFirebaseOrigianlNotificaitons() {
        NotificationManager nm = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        if (nm == null)
            return;

        StatusBarNotification[] active_notifications = nm.getActiveNotifications();

        if (active_notifications == null)
            return;

        for (StatusBarNotification now : active_notifications) {
            Log.d("FCM StatusBarNon", "tag/id: " +
                    now.getTag() + " / " + now.getId());

            String tag = now.getTag();
            int id = now.getId();
            // Untagged notifications return a null tag, so the null check must come before
            // contains.
            if (tag != null && tag.contains("FCM-Notification")) {
                nm.cancel(tag, id);
            }
        }
    }

    /**
     * Builds a Retrofit client from the stored API URL and queues the token registration
     * asynchronously with a fixed last argument of 15. Both callbacks only log, so a failed
     * registration is not retried here.
     */
    public void Send_PushToken(String api_token, String uuid, String pushToken, String deviceId,
                               String macAddress, int typeOs) {

        Log.i("Send_PushToken: ", pushToken);
        RetrofitApiInterface apiInterface = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class);
        Call<Ser_User_Update> call = apiInterface.Send_PushTokenService(
                api_token,
                uuid,
                pushToken,
                deviceId,
                macAddress,
                typeOs,
                15);
        call.enqueue(new Callback<Ser_User_Update>() {
            @Override
            public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, so only a parsed
                // reply is logged.
                if (response != null && response.body() != null) {
                    Log.e("faaaal", pushToken);
                }
            }

            @Override
            public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                Log.e("faaaal", t.toString());

            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {

        Log.d("FCM", "handleIntent");

        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("FCM", "Key: " + key + " Value: " + extras.get(key));
            }
        }

        // The superclass runs first, and any tagged notification already shown is cancelled right
        // after it, before notif posts its own.
        super.handleIntent(intent);
        removeFirebaseOrigianlNotificaitons();
        // With no extras there is nothing to parse, so no custom notification is posted.
        if (extras == null) return;

        parseData(extras);
        // Must happen before notif, which dereferences context and sharedPreference.
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        // Any exception from building or posting is caught and printed, so it does not escape
        // handleIntent.
        try {
            notif(pushId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void notif(int pushId) {
        // The channel id is a fixed prefix plus the app name, so every message uses the same
        // channel.
        final String CHANNEL_ID = "اعلان " + context.getResources().getString(R.string.app_name);
        Intent intent = null;
        NotificationCompat.Builder notBuilder;

        // With an image, getBitmapFromURL is called twice, downloading the picture once for the
        // large icon and once for the expanded style. A null result leaves that image unset.
        if (imageUrl != null) {
            notBuilder = new NotificationCompat.Builder(this, CHANNEL_ID) // don't forget create a notification channel first
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setChannelId(CHANNEL_ID)
                    .setLargeIcon(getBitmapFromURL(imageUrl))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(imageUrl)));
        } else {
            notBuilder = new NotificationCompat.Builder(this, CHANNEL_ID) // don't forget create a notification channel first
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setChannelId(CHANNEL_ID);
        }
        // Maximum priority asks for heads-up display on older Android versions. Auto-cancel
        // removes the notification once it is tapped.
        notBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notBuilder.setAutoCancel(true);


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notBuilder.setSound(alarmSound);

        // Pattern values alternate delay and vibration in milliseconds: wait 1 s, vibrate 1 s,
        // pause 1 s, vibrate 1 s, pause 1 s.
        long[] v = {1000, 1000, 1000, 1000, 1000};
        notBuilder.setVibrate(v);


        // The action chooses the screen or URI opened on tap, and link is passed as that screen's
        // identifier. An empty action, from a message without action_type, falls to the default
        // case.
        switch (actionType) {
            case "training":
                intent = new Intent(context, Act_Training_Single.class);
                intent.putExtra("product_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                        Global.getFlag()));
                break;

            case "course":
                intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                        Global.getFlag()));
                break;

            case "shopproduct":
                intent = new Intent(context, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                        Global.getFlag()));
                break;

            case "category":
                intent = new Intent(context, Act_Category_Single.class);
                intent.putExtra("product_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                        Global.getFlag()));
                break;

            case "singlechannel":
                // Channel screens need a signed-in user; otherwise the tap opens the splash screen
                // instead.
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_ChannelSingle.class);
                    intent.putExtra("uuid", link);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                            Global.getFlag()));
                } else {
                    Intent intent_chat = new Intent(context, Splash.class);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                }
                break;

            case "openapp":

                intent = new Intent(context, Splash.class);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent,
                        Global.getFlag()));
                break;

            case "linksite":
                String url = link.contains("http://") || link.contains("https://") ? link : "http://" + link;

                URL finalUrl = null;
                try {
                    finalUrl = new URL(url);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }


                // If the URL constructor rejected the string, the unvalidated string is parsed as
                // the Uri instead.
                Uri siteUri = Uri.parse(finalUrl == null ? url : finalUrl.toString());
                Intent siteIntent = new Intent(Intent.ACTION_VIEW, siteUri);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, siteIntent, Global.getFlag()));
                break;

            case "telegram":
                String telegramUrl = link.contains("https://") ? link : "http://telegram.me/" + link;


                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUrl));
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent, Global.getFlag()));
                break;
            case "instagram":
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

                // Restricting the intent to the Instagram package makes the tap open the profile
                // in that app rather than a browser.
                instagramIntent.setPackage("com.instagram.android");

                try {
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, instagramIntent, Global.getFlag()));
                } catch (ActivityNotFoundException e) {
                    // Fallback web-profile intent with no package restriction.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent, Global.getFlag()));
                }

                break;
            case "message":
                // Signed-in users open the message list; others get the splash screen.
                if (sharedPreference.isLoggedIn()) {
                    Intent intent_chat = new Intent(context, Act_Message.class);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                } else {
                    Intent intent_chat = new Intent(context, Splash.class);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                }

                break;
            case "discuss":
                Intent intentDiscuss = new Intent(context, Act_DiscussSingle.class);
                intentDiscuss.putExtra("message_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intentDiscuss,
                        Global.getFlag()));
                break;

            case "channel": // open channel

                Intent intentChannel = new Intent(context, Act_List_All_Channel.class);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intentChannel,
                        Global.getFlag()));
                break;

            case "commentchannelpost":
                // Channel post comments are keyed by link under "messageTitle_uuid" and are shown
                // only to signed-in users.
                if (sharedPreference.isLoggedIn()) {
                    Intent intentCommentChannel = new Intent(context, Act_ChannelComment.class);
                    intentCommentChannel.putExtra("messageTitle_uuid", link);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intentCommentChannel,
                            Global.getFlag()));
                } else {
                    Intent intent_chat = new Intent(context, Splash.class);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                }
                break;

            case "close":
                Uri closeUri = Uri.parse("");
                Intent closeIntent = new Intent(Intent.ACTION_VIEW, closeUri);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, closeIntent,
                        Global.getFlag()));
                break;

            case "forum":
                Intent intentForum = new Intent(context, Act_ForumSingle.class);
                intentForum.putExtra("message_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intentForum,
                        Global.getFlag()));
                break;

            case "commentshopproduct":
                // Product comments are shown only to signed-in users, with link passed as
                // "product_uuid".
                if (sharedPreference.isLoggedIn()) {
                    Intent intent_chat = new Intent(context, Act_CommentProduct.class);
                    intent_chat.putExtra("product_uuid", link);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                } else {
                    Intent intent_chat = new Intent(context, Splash.class);
                    notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_chat,
                            Global.getFlag()));
                }
                break;
            case "comment":
                // Opens the same training screen as "training", with link as "product_uuid".
                Intent intent_comment = new Intent(context, Act_Training_Single.class);
                intent_comment.putExtra("product_uuid", link);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_comment,
                        Global.getFlag()));
                break;

            // Covers the empty action and any value not listed above by opening the app from its
            // splash screen.
            default:
                Intent intent_close = new Intent(context, Splash.class);
                notBuilder.setContentIntent(PendingIntent.getActivity(this, pushId, intent_close,
                        Global.getFlag()));
                break;
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O, notifications need a registered channel. Creating a channel with an id
        // that already exists does not duplicate it but can rename it, and the name used here is
        // the current message title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Posted without a tag, so removeFirebaseOrigianlNotificaitons never cancels it, and it
        // replaces any notification with the same pushId.
        notificationManager.notify(pushId, notBuilder.build());
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.i("TAG", "onMessageReceived: ");

        context = this;

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        sharedPreference = new ClsSharedPreference(this);

        if (!sharedPreference.getApiUrl().equals(""))
            Send_PushToken(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), token, Global.getDeviceId2(this), Global.getMacAddr(), 0);
    }


}
