/*
 * Gson fills these fields from the reply's btn_title, btn_icon, btn_click_action, btn_value and
 * badge keys; with no setters, nothing in the app changes a button after parsing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dashboard button: its title, icon path, click action and the value that action opens.
 */
public class Obj_Dashboard {
    @Expose
    @SerializedName("btn_title")
    private String btn_title;
    @Expose
    @SerializedName("btn_icon")
    private String btn_icon;
    @Expose
    @SerializedName("btn_click_action")
    private String btn_click_action;
    @Expose
    @SerializedName("btn_value")
    private String btn_value;
    /**
     * A reply without a badge key leaves this false.
     */
    @Expose
    @SerializedName("badge")
    private boolean badge;

    public String getBtn_title() {
        return btn_title;
    }

    public String getBtn_icon() {
        return btn_icon;
    }

    public String getBtn_click_action() {
        return btn_click_action;
    }

    public String getBtn_value() {
        return btn_value;
    }

    public boolean isBadge() {
        return badge;
    }
}
