/*
 * Gson model of one category, read through the @SerializedName keys; setType lets a caller
 * overwrite the type received from the server.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product category; type "train" loads its products through the trains call.
 */
public class Obj_TrainsCategory_Model {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Handed with the position to the category adapter's listener when its chip is tapped.
     */
    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
