package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state: the server settings Splash and Act_Main keep, and the logged-in user
 * that Act_Login keeps and logoutUser clears.
 */
public class ClsSharedPreference {
    private static final String PREF_NAME = "training_pref";
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_VERSION_TEXT = "version_text";
    private static final String KEY_POPUP_UPDATED_AT = "popup_updated_at";
    private static final String KEY_MAX_SIZE_UPLOAD = "max_size_upload";
    private static final String KEY_CONFIGS = "configs";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NAME = "name";
    private SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getApiUrl() {
        return pref.getString(KEY_API_URL, "");
    }

    public void setApiUrl(String apiUrl) {
        pref.edit().putString(KEY_API_URL, apiUrl).apply();
    }

    public String get_file_url() {
        return pref.getString(KEY_FILE_URL, "");
    }

    public void set_file_url(String fileUrl) {
        pref.edit().putString(KEY_FILE_URL, fileUrl).apply();
    }

    public String getVERSION_TEXT() {
        return pref.getString(KEY_VERSION_TEXT, "");
    }

    public void setVERSION_TEXT(String versionText) {
        pref.edit().putString(KEY_VERSION_TEXT, versionText).apply();
    }

    public String get_popup_Updated_at() {
        return pref.getString(KEY_POPUP_UPDATED_AT, "");
    }

    public void set_popup_Updated_at(String updatedAt) {
        pref.edit().putString(KEY_POPUP_UPDATED_AT, updatedAt).apply();
    }

    public void set_max_size_upload(int maxSize) {
        pref.edit().putInt(KEY_MAX_SIZE_UPLOAD, maxSize).apply();
    }

    public String getConfigs() {
        return pref.getString(KEY_CONFIGS, "[]");
    }

    public void setConfigs(String configsJson) {
        pref.edit().putString(KEY_CONFIGS, configsJson).apply();
    }

    public void setUser(String apiToken, String uuid, String name) {
        pref.edit().putString(KEY_API_TOKEN, apiToken).putString(KEY_UUID, uuid).putString(KEY_NAME, name).apply();
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public boolean isLoggedIn() {
        return !get_api_token().equals("");
    }

    public void logoutUser() {
        pref.edit().remove(KEY_API_TOKEN).remove(KEY_UUID).remove(KEY_NAME).apply();
    }
}
