package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a like: the user's new vote (1 liked, 0 not) and the comment's like count.
 */
public class Ser_Vote {
    @Expose
    @SerializedName("vote")
    private int vote;
    @Expose
    @SerializedName("likes_count")
    private int likes_count;

    public int getVote() {
        return vote;
    }

    public int getLikes_count() {
        return likes_count;
    }
}
