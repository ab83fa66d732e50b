/*
 * Gson model filled from a response body. A field stays null when its key is absent, so one
 * response may fill only some of the four.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * Categories or products response: the category list, the static category, a page of products
 * and its paging.
 */
public class Ser_AllTrainsProducts_Model {
    @Expose
    @SerializedName("parents")
    private List<Obj_TrainsCategory_Model> parents;
    @Expose
    @SerializedName("static_category")
    private Obj_TrainsCategory_Model static_category;
    @Expose
    @SerializedName("data")
    private List<Obj_Data> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;

    public List<Obj_TrainsCategory_Model> getParents() {
        return parents;
    }

    public Obj_TrainsCategory_Model getStatic_category() {
        return static_category;
    }

    public List<Obj_Data> getData() {
        return data;
    }

    /**
     * Its per-page size is compared with the size of data to tell whether another page may follow,
     * as the favourites screen does.
     */
    public Obj_Meta getMeta() {
        return meta;
    }
}
