/*
 * Describes one story item as parsed by Gson from JSON and as passed between Android components
 * through a Parcel. Gson fills fields by the keys in @SerializedName, and several of these differ
 * from the Java names: rate goes into myvote, created_at into last_hours, and action_type into
 * type_clickable. For parcelling, writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so the two lists
 * must change together.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_Story implements Parcelable {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("icon_path")
    private String icon_path;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link_path")
    private String linkPath;
    @Expose
    @SerializedName("img_path")
    private String imgPath;
    @Expose
    @SerializedName("sort")
    private int sort;
    /**
     * Held as a long, so writeToParcel uses writeLong for it and the Parcel constructor must use
     * readLong.
     */
    @Expose
    @SerializedName("ended_at")
    private long endedAt;
    @Expose
    @SerializedName("is_watch")
    private int is_watch;
    /**
     * The JSON key is rate, and renaming this field does not change the key Gson reads.
     */
    @Expose
    @SerializedName("rate")
    private int myvote;
    @Expose
    @SerializedName("file")
    private Obj_Data.Obj_File file;
    @Expose
    @SerializedName("type_file")
    private int type_file;
    /**
     * Filled from created_at and kept as the raw string, with no conversion here.
     */
    @Expose
    @SerializedName("created_at")
    private String last_hours;

    @Expose
    @SerializedName("action_type")
    private int type_clickable;
    @Expose
    @SerializedName("id_clickable")
    private int id_clickable;
    @Expose
    @SerializedName("training_related")
    private int training_related;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("text_btn")
    private String text_btn;
    @Expose
    @SerializedName("action_uuid")
    private String action_uuid;
    @Expose
    @SerializedName("target")
    private String target;

    /**
     * Leaves every field at its default, null or 0, for Gson or plain code to fill.
     */
    public Obj_Story() {
    }

    /**
     * Reads values in the same order and with the same types that writeToParcel wrote them. A
     * reordered or missing read shifts every later value; for example, reading endedAt with
     * readInt instead of readLong would misalign all fields after it.
     */
    public Obj_Story(Parcel in) {
        uuid = in.readString();
        icon_path = in.readString();
        status = in.readInt();
        title = in.readString();
        linkPath = in.readString();
        imgPath = in.readString();
        sort = in.readInt();
        endedAt = in.readLong();
        is_watch = in.readInt();
        myvote = in.readInt();
        type_file = in.readInt();
        last_hours = in.readString();
        type_clickable = in.readInt();
        id_clickable = in.readInt();
        training_related = in.readInt();
        time = in.readString();
        text_btn = in.readString();
        action_uuid = in.readString();
        target = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild Obj_Story objects from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        // Returns an array of the requested size with every slot null, for use when a typed array
        // of stories is read back.
        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    public String getAction_uuid() {
        return action_uuid;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public int getId_clickable() {
        return id_clickable;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public int getMyvote() {
        return myvote;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns an empty string instead of null when target was absent in the JSON or the parcel, so
     * callers can compare it without a null check. The other string getters do not do this.
     */
    public String getTarget() {
        return target == null ? "" : target;
    }

    public String getText_btn() {
        return text_btn;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTraining_related() {
        return training_related;
    }

    public int getType_clickable() {
        return type_clickable;
    }

    public int getType_file() {
        return type_file;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public void setId_clickable(int id_clickable) {
        this.id_clickable = id_clickable;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText_btn(String text_btn) {
        this.text_btn = text_btn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraining_related(int training_related) {
        this.training_related = training_related;
    }

    public void setType_clickable(int type_clickable) {
        this.type_clickable = type_clickable;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0, meaning the parcelled data holds no file descriptors. Every value written is a
     * string, int or long.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(icon_path);
        parcel.writeInt(status);
        parcel.writeString(title);
        parcel.writeString(linkPath);
        parcel.writeString(imgPath);
        parcel.writeInt(sort);
        parcel.writeLong(endedAt);
        parcel.writeInt(is_watch);
        parcel.writeInt(myvote);
        parcel.writeInt(type_file);
        parcel.writeString(last_hours);
        parcel.writeInt(type_clickable);
        parcel.writeInt(id_clickable);
        parcel.writeInt(training_related);
        parcel.writeString(time);
        parcel.writeString(text_btn);
        parcel.writeString(action_uuid);
        parcel.writeString(target);
    }
}
