package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slider image of a product page.
 */
public class Obj_Slider {
    @Expose
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
