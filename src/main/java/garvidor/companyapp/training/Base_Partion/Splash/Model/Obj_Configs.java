package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One app config entry: its type and whether it is on (status 1).
 */
public class Obj_Configs {
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("status")
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
