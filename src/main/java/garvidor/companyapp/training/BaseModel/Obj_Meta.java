package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a list response. A page that comes back with per_page rows means more may follow.
 */
public class Obj_Meta {
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    @Expose
    @SerializedName("per_page")
    private int perPage;
    @Expose
    @SerializedName("total")
    private int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }
}
