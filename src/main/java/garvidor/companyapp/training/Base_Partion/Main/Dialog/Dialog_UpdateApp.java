/*
 * Offers an app update: shows the release notes as rich text and lets the user open the download
 * link in a browser, download and install the package inside the app, or decline. onCreate reads
 * "link_app" and "version_app" from the intent, loads the notes from shared preferences, and asks
 * for storage permissions when they are needed. tvGetApp runs DownloadFileAsync: its pre step
 * shows the progress dialog built in onCreateDialog, its background step writes the file into the
 * external Download folder while publishing percentages, and its post step dismisses the dialog
 * and calls installApk. Declining or going back finishes both this screen and the Act_Main
 * instance.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import CustomView.StringHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {
    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog builds the progress dialog for it.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0; //just a number

    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    private ProgressDialog mProgressDialog;
    private Context contInst;
    /**
     * link_app may be rewritten by tvGetApp_explorer to add a scheme, and the rewritten value is
     * then used by later clicks.
     */
    private String updatetext, link_app, version_app;
    private ClsSharedPreference sharedPreferences;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);

        ButterKnife.bind(this);

        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");

        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();

        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImagePosition) {

                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    imageList.add(imageUrls.get(i));
                }
                // An entry containing the ThisIsVideo marker opens the video player, with the
                // marker removed from the name. Any other entry opens the picture viewer at the
                // clicked position, with the whole list.
                if (imageUrls.get(clickedImagePosition).contains("ThisIsVideo")) {

                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedImagePosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImagePosition);
                    intent.putStringArrayListExtra("img_url", imageList);
                    startActivity(intent);
                }

            }


        });


        String[] PERMISSION_ALL = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.WAKE_LOCK
        };
        // An empty array makes hasPermissions return true, so no request is made.
        if (Global.checkNotNeedPermissionStorage())
            PERMISSION_ALL = new String[]{};
        if (!hasPermissions(this, PERMISSION_ALL)) {
            // The request is asynchronous; onCreate carries on without waiting for the user's
            // answer.
            ActivityCompat.requestPermissions(this, PERMISSION_ALL, 1);
        }

        // Orientation is locked to portrait only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array all yield true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager
                        .PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {

        finish();
        // Declining closes the main screen as well; Act_Main.getInstance() must return a live
        // instance here.
        Act_Main.getInstance().finish();
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
        finish();
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        new DownloadFileAsync().execute(link_app);
    }

    /**
     * Called by the activity the first time showDialog runs with an id. The returned dialog is
     * kept and reused for later calls with that id, and any other id yields null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadFileAsync extends AsyncTask<String, String, File> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS); //call the dialog
        }

        @Override
        public File doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // getContentLength is -1 when the server sends no length, which the loop below
                // checks before computing a percentage.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String PATH = Environment.getExternalStorageDirectory().toString() + "/Download";
                File file = new File(PATH);
                file.mkdirs();
                // The fixed name means each download replaces the previous file; onPostExecute
                // rebuilds the same folder and name to install it.
                File outputFile = new File(file, "sampleapp.apk");
                if (outputFile.exists())
                    outputFile.delete();
                try (FileOutputStream fos = new FileOutputStream(outputFile);
                     InputStream is = conexion.getInputStream()) {

                    byte[] buffer = new byte[1024];
                    long total = 0;
                    int len1;
                    while ((len1 = is.read(buffer)) != -1) {
                        total += len1;
                        // Without a known length no percentage can be shown.
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 does not overflow before the
                            // division. For 512 of 2048 bytes this gives 51200 / 2048 = 25.
                            String downloaded = "" + (int) ((total * 100) / lenghtOfFile);
                            publishProgress(downloaded);
                        }
                        fos.write(buffer, 0, len1);
                    }
                    fos.flush();
                }
                // The main screen is closed only once the file is fully written, before the result
                // goes to onPostExecute.
                Act_Main.getInstance().finish();
                // The installer is started on the main thread, in onPostExecute.
                return outputFile;
            } catch (Exception e) {
            }
            // Reached when any step above throws: the exception is swallowed and reported as a
            // null result.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Values arrive as decimal strings from publishProgress and are parsed back into the 0
            // to 100 range the horizontal bar uses.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(File apk) {

            // Dismissed before either branch, so the bar does not stay on screen after success or
            // failure.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            // null: the download failed, and nothing whole was saved to install.
            if (apk == null) {
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                return;
            }

            String PATH = Environment.getExternalStorageDirectory().toString() + "/Download";
            installApk(PATH, "/sampleapp.apk");
            finish();
        }

    }


    private void installApk(String path, String fileName) {
        File toInstall = new File(StringHelper.join(path, "/", fileName));
        // FLAG_ACTIVITY_NEW_TASK lets the installer start in its own task from the given context.
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            apkUri = FileProvider.getUriForFile(contInst, "com.example.sampleapp.provider", toInstall);
        } else apkUri = Uri.fromFile(toInstall);
        // This MIME type routes the intent to the system package installer.
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        contInst.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated by this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The scale animations replace the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        // Going back declines the update just like tvNotdl and closes the main screen too.
        Act_Main.getInstance().finish();
    }

}
