package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fixed uuids the first page hands out.
 */
public class Obj_Static_Uuids {
    @Expose
    @SerializedName("shop")
    private String shop;

    public String getShop() {
        return shop;
    }
}
