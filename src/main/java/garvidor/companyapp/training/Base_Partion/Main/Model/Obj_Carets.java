/*
 * Holds one name that Gson reads from the "name" key; Expose matters only to a Gson built to skip
 * unexposed fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hashtag of a product.
 */
public class Obj_Carets {
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
