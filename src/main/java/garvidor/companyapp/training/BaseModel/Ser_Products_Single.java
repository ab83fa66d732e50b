/*
 * Maps the JSON response for a single product: a top-level data object and a max_size number. The
 * data object, Obj_Product, groups a meta block, an Obj_Config of int flags, an Obj_Information
 * block with the product's own details, a main list and a suggestion list of Obj_Data items, and a
 * parent item. Gson fills every level through the @SerializedName keys, so the nesting of these
 * classes mirrors the nesting of the JSON. Obj_Product and Obj_Config are inner classes while
 * Obj_Information is static, which matters when code builds them by hand.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Ser_Products_Single {
    @SerializedName("data")
    @Expose
    private Obj_Product data;
    /**
     * A primitive int, so a response without max_size yields 0.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;


    public Obj_Product getData() {
        return data;
    }
    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }
    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    /**
     * Holds three int flags for bookmarking, discussion and comments, each 0 when its key is
     * absent; as an inner class it can only be created in code through an enclosing instance, for
     * example outer.new Obj_Config().
     */
    public class Obj_Config {
        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;
        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;
        @SerializedName("comment_able")
        @Expose
        private int comment_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }

    /**
     * Static nested, so it can be created without a Ser_Products_Single; Gson builds it with its
     * implicit no-argument constructor, so the field initializers below stay in force whenever a
     * key is absent.
     */
    public static class Obj_Information {

        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("image")
        @Expose
        private String image;


        /**
         * Prices are kept as strings, so any numeric formatting or comparison is left to the
         * caller.
         */
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * Starts as the empty string, so a response that omits ex_price gives "" rather than null;
         * there is no setter, so only parsing changes it.
         */
        @SerializedName("ex_price")
        @Expose
        private String ex_price="";
        @SerializedName("continuous")
        @Expose
        private int continuous;
        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("remember_status")
        @Expose
        private int remember_status;
        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;
        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;

        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;
        /**
         * Defaults to -1, so a response without progress_percent can be told apart from a real
         * progress of 0; note that the JSON key differs from the field name.
         */
        @SerializedName("progress_percent")
        @Expose
        private int percent=-1;
        /**
         * Both lists stay null, not empty, when their keys are absent, so callers must check for
         * null before iterating.
         */
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider = null;
        @SerializedName("tags")
        @Expose
        private List<Obj_Carets> tags = null;
        @SerializedName("bookmark")
        @Expose
        private int bookmark;

        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public String getDescription() {
            return description;
        }

        public String getEx_price() {
            return ex_price;
        }
        public String getImage() {
            return image;
        }
        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public int getPercent() {
            return percent;
        }

        public String getPrice() {
            return price;
        }

        public int getRemember_status() {
            return remember_status;
        }
        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public List<Obj_Carets> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }
        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }
        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setDescription(String description) {
            this.description = description;
        }



        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }
        public void setPercent(int percent) {
            this.percent = percent;
        }
        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }
        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setTags(List<Obj_Carets> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

    }

    /**
     * Inner class holding the payload under data; like Obj_Config it needs an enclosing instance
     * when built in code.
     */
    public class Obj_Product {

        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        @SerializedName("config")
        @Expose
        private Obj_Config config;
        @SerializedName("information")
        @Expose
        private Obj_Information information;

        @SerializedName("list")
        @Expose
        private List<Obj_Data> list = null;

        /**
         * The JSON key contains a hyphen, which cannot appear in a Java identifier, so the
         * annotation maps it onto suggestList.
         */
        @SerializedName("list-suggest")
        @Expose
        private List<Obj_Data> suggestList = null;

        /**
         * A single Obj_Data rather than a list; it stays null when the response carries no parent.
         */
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;




        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public List<Obj_Data> getSuggestList() {
            return suggestList;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }

        public void setSuggestList(List<Obj_Data> suggestList) {
            this.suggestList = suggestList;
        }
    }



}
