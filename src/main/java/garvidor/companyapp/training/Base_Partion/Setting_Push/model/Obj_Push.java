/*
 * Gson model of the push-settings answer: a data list of entries, each with display text, a type
 * and a status.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's push settings: one entry per kind of push, on (status 1) or off.
 */
public class Obj_Push {
    @Expose
    @SerializedName("data")
    private List<obj_data> data;

    public List<obj_data> getData() {
        return data;
    }

    public static class obj_data {
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("status")
        private int status;

        public String getText() {
            return text;
        }

        /**
         * The type is the value the settings screen sends back when a switch changes.
         */
        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter, so status is the one field that can change after parsing.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
