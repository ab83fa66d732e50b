package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a list response. A page that comes back with per_page rows means more may follow.
 */
public class Obj_Meta {
    @Expose
    @SerializedName("per_page")
    private int perPage;

    public int getPerPage() {
        return perPage;
    }
}
