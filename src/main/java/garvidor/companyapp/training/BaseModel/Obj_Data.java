/*
 * Holds one list row as Gson fills it: each @Expose field is read from the JSON key named in its
 * @SerializedName, and the getters return the values unchanged. The nested Obj_File carries the
 * row's media, so callers go through getFile before reading a cover or path.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product, course or file row of a list response.
 */
public class Obj_Data {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Filled from the JSON key "image"; only the annotation decides which key is read, so renaming
     * the field alone leaves parsing as it is.
     */
    @Expose
    @SerializedName("image")
    private String imagePath;
    @Expose
    @SerializedName("category_title")
    private String category_title;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("ex_price")
    private String ex_price;
    @Expose
    @SerializedName("type_product")
    private String type_product;
    /**
     * A primitive int, so a row without this key keeps 0 rather than null.
     */
    @Expose
    @SerializedName("discount_percent")
    private int discount_percent;
    @Expose
    @SerializedName("discount_price")
    private String discount_price;
    /**
     * Stays null when the row has no "file" object, and getFile then returns null.
     */
    @Expose
    @SerializedName("file")
    private Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getType_product() {
        return type_product;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public Obj_File getFile() {
        return file;
    }

    /**
     * The media of a row: cover image and file path, both relative to the stored file URL.
     */
    public static class Obj_File {
        @Expose
        @SerializedName("cover")
        private String cover;
        @Expose
        @SerializedName("path")
        private String path;

        public String getCover() {
            return cover;
        }

        public String getPath() {
            return path;
        }
    }
}
