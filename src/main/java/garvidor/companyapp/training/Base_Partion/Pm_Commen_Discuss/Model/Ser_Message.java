/*
 * One reply to the comments request: Gson fills in the page of messages, the paging info and a
 * size limit.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * A page of comments, its paging and the largest upload the server takes.
 */
public class Ser_Message {
    @Expose
    @SerializedName("data")
    private List<Obj_Message> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /**
     * Stays 0 when the reply omits it.
     */
    @Expose
    @SerializedName("max_upload_size")
    private int max_upload_size;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }
}
