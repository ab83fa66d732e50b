/*
 * Describes one result entry as it arrives in JSON: an id, a product uuid, a title, a description
 * and a creation time, plus two nested objects, a user parsed into Obj_User and a file parsed into
 * the Obj_File type nested in Obj_Data. Gson fills the fields through their annotations, and the
 * getters and setters expose them under camel-case names.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_UserResult {
    /**
     * Integer rather than int, so an entry without an id reads as null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_uuid")
    @Expose
    private String product_uuid;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("user")
    @Expose
    private Obj_User user;
    /**
     * The creation time stays the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;

    public String getCreatedAt() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public Integer getId() {
        return id;
    }

    public String getProductUuid() {
        return product_uuid;
    }

    public String getTitle() {
        return title;
    }
    public Obj_User getUser() {
        return user;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProductUuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }
}
