/*
 * Holds the settings block that Gson fills from a JSON response: each field's JSON key comes from
 * its @SerializedName, not from the Java field name, and the nested general object is parsed into
 * the inner Obj_general. The getters and setters only read and write fields, except that the
 * general object's text_card_to_card getter swaps null for an empty string. Several keys
 * (about_us, privacy, file_url, new_app_url, server_url) occur both at the top level and inside
 * general. The two copies are separate fields, and nothing here keeps them in step.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {
    @Expose
    @SerializedName("about_us")
    private String about_us;


    @Expose
    @SerializedName("privacy")
    private String privacy;
    /**
     * The top-level version fields are separate from the Android-specific ones inside general
     * (version_android, version_text_android, optional_version_android), and each caller chooses
     * which set it reads.
     */
    @Expose
    @SerializedName("version_app")
    private String version_app;
    @Expose
    @SerializedName("version_text")
    private String version_text;
    @Expose
    @SerializedName("new_app_url")
    private String new_app_url;
    @Expose
    @SerializedName("server_url")
    private String server_url;
    @Expose
    @SerializedName("file_url")
    private String file_url;
    /**
     * Stays null when the JSON has no general key, so callers of getGeneral must check for null
     * before reading nested values.
     */
    @Expose
    @SerializedName("general")
    private Obj_general general;

    public String getAbout_us() {
        return about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    /**
     * Returns the stored nested instance itself, so changes made through its setters show up when
     * this settings object is read again.
     */
    public Obj_general getGeneral() {
        return general;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getServer_url() {
        return server_url;
    }

    public String getVersion_app() {
        return version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    /**
     * Setters store their argument as given, without validation, and change only this object, not
     * the field of the same name inside general.
     */
    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    /**
     * Declared as an inner (non-static) class, so Java code can only create one with an enclosing
     * instance, as in settings.new Obj_general(). Its fields mirror the keys of the general JSON
     * object.
     */
    public class Obj_general {
        @Expose
        @SerializedName("text_card_to_card")
        private String text_card_to_card;
        @Expose
        @SerializedName("raychat_link")
        private String raychat_link;
        @Expose
        @SerializedName("chargeWalletReagentCode")
        private String chargeWalletReagentCode;
        @Expose
        @SerializedName("file_url")
        private String file_url;
        @Expose
        @SerializedName("about_us")
        private String about_us;
        /**
         * Primitive int fields such as this one read as 0 when the key is missing from the JSON,
         * so a real 0 cannot be told apart from an absent value.
         */
        @Expose
        @SerializedName("privacy_status")
        private int privacy_status;
        @Expose
        @SerializedName("privacy")
        private String privacy;
        /**
         * Version values are kept as the strings received, so any numeric comparison has to be
         * done by the caller after parsing.
         */
        @Expose
        @SerializedName("optional_version_android")
        private String optional_version_android;
        @Expose
        @SerializedName("version_android")
        private String version_android;
        @Expose
        @SerializedName("version_text_android")
        private String version_text_android;
        @Expose
        @SerializedName("new_app_url")
        private String new_app_url;
        @Expose
        @SerializedName("server_url")
        private String server_url;
        @Expose
        @SerializedName("max_upload_size")
        private int max_upload_size;
        @Expose
        @SerializedName("share_text")
        private String share_text;
        @Expose
        @SerializedName("watermark_color")
        private String watermark_color;
        @Expose
        @SerializedName("watermark_position")
        private int watermark_position;
        @Expose
        @SerializedName("watermark_size")
        private int watermark_size;
        @Expose
        @SerializedName("limited_device")
        private String limited_device;
        @Expose
        @SerializedName("update_status_android")
        private int update_status_android;
        @Expose
        @SerializedName("update_msg")
        private String update_msg;
        /**
         * The wallet charge limits are strings, not numbers, so a caller has to parse them and
         * handle a null or non-numeric value itself.
         */
        @Expose
        @SerializedName("walletChargeMaximum")
        private String walletChargeMaximum;
        @Expose
        @SerializedName("walletChargeMinimum")
        private String walletChargeMinimum;

        /**
         * These getters return the general object's own about_us, file_url, privacy and URL
         * values, which may differ from the top-level fields of the same names.
         */
        public String getAbout_us() {
            return about_us;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public int getMax_upload_size() {
            return max_upload_size;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public String getPrivacy() {
            return privacy;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public String getServer_url() {
            return server_url;
        }

        public String getShare_text() {
            return share_text;
        }

        /**
         * Unlike the other getters, this one never returns null. A missing or null
         * text_card_to_card comes back as an empty string, so it can go straight into text
         * handling.
         */
        public String getText_card_to_card() {
            return text_card_to_card == null ? "" : text_card_to_card;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public int getUpdate_status_android() {
            return update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public void setMax_upload_size(int max_upload_size) {
            this.max_upload_size = max_upload_size;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        /**
         * No null check is made here; a null stored this way becomes an empty string only when
         * read through getText_card_to_card.
         */
        public void setText_card_to_card(String text_card_to_card) {
            this.text_card_to_card = text_card_to_card;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }
    }
}
