/*
 * Wraps a JSON response carrying a list of Obj_UserResult entries, an Obj_Meta block and an access
 * flag with its message, all filled by Gson through the annotated keys.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_UserResult {
    @SerializedName("data")
    @Expose
    public List<Obj_UserResult> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    /**
     * Starts true, so a response without access_status is read as granted; only an explicit false,
     * or a call to setAccess_status(false), marks access as denied.
     */
    @SerializedName("access_status")
    @Expose
    private boolean access_status = true;
    @SerializedName("access_message")
    @Expose
    private String access_message;

    public String getAccess_message() {
        return access_message;
    }

    public List<Obj_UserResult> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public boolean isAccess_status() {
        return access_status;
    }

    public void setAccess_message(String access_message) {
        this.access_message = access_message;
    }

    public void setAccess_status(boolean access_status) {
        this.access_status = access_status;
    }

    public void setData(List<Obj_UserResult> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }


}
