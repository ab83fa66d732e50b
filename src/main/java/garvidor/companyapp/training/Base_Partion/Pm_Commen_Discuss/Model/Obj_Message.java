/*
 * Holds one comment as read by Gson from the server's JSON, with each field named by
 * SerializedName. Only the like count and the vote status can change after parsing, through their
 * setters.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment: its writer, text or voice file, date and likes (vote_status 1 when this user likes
 * it).
 */
public class Obj_Message {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("user_name")
    private String user_name;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("voice")
    private String voice;
    /**
     * Stays 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("likes_count")
    private int likes_count;
    /**
     * Adapter_Comment treats 1 as liked and any other value as not liked.
     */
    @Expose
    @SerializedName("vote_status")
    private int vote_status;

    public String getUuid() {
        return uuid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getText() {
        return text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getVoice() {
        return voice;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }
}
