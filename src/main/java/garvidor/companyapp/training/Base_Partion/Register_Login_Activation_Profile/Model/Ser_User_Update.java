package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_User;

/**
 * Answer of a user update such as the push token: the stored user.
 */
public class Ser_User_Update {
    @Expose
    @SerializedName("data")
    private Obj_User data;

    public Obj_User getData() {
        return data;
    }
}
