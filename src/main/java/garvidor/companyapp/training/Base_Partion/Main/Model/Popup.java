/*
 * Gson reads it from the first-page reply through the snake_case keys, and Act_Main writes it back
 * out with Gson for Dialog_Popup, so both directions use the SerializedName keys rather than Java
 * names such as buttonText.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * The popup of the first page. updated_at tells a new popup from one already seen.
 */
public class Popup {
    @Expose
    @SerializedName("file")
    private Obj_Data.Obj_File file;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    /**
     * Compared as an exact string, so any change in its text counts as a new popup.
     */
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    @Expose
    @SerializedName("action_type")
    private String actionType;
    @Expose
    @SerializedName("action_value")
    private String actionValue;

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }
}
