/*
 * Holds a first-page response parsed by Gson. The counts and the wallet value sit directly on it,
 * while settings, static UUIDs and popup data are nested objects under their own keys. The getters
 * and setters only pass values through, with no extra logic.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {
    /**
     * Read as a long from current_time, and like the int counts below, it stays 0 when the key is
     * missing.
     */
    @Expose
    @SerializedName("current_time")
    private long current_time;
    @Expose
    @SerializedName("link_moshavareh")
    private String link_moshavareh;
    @Expose
    @SerializedName("message_count")
    private int message_count;
    @Expose
    @SerializedName("forum_count")
    private int forum_count;
    /**
     * Kept as the string received, not converted to a number.
     */
    @Expose
    @SerializedName("wallet")
    private String wallet;
    @Expose
    @SerializedName("channel_count")
    private int channel_count;
    @Expose
    @SerializedName("static_uuids")
    private Obj_Static_Uuids static_uuids;
    /**
     * Settings and popup stay null when their keys are absent, so callers must check before
     * chaining calls, for example getSettings().getGeneral().
     */
    @Expose
    @SerializedName("settings")
    private Obj_Settings settings;
    @Expose
    @SerializedName("popup")
    private Popup popup;

    public int getChannel_count() {
        return channel_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public String getLink_moshavareh() {
        return link_moshavareh;
    }

    public int getMessage_count() {
        return message_count;
    }

    public Popup getPopup() {
        return popup;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public Obj_Static_Uuids getStatic_uuids() {
        return static_uuids;
    }

    public String getWallet() {
        return wallet;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public void setLink_moshavareh(String link_moshavareh) {
        this.link_moshavareh = link_moshavareh;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setStatic_uuids(Obj_Static_Uuids static_uuids) {
        this.static_uuids = static_uuids;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
