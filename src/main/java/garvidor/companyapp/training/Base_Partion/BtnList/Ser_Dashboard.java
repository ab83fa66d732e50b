/*
 * Gson fills data from the response's "data" array, one Obj_Dashboard per element, and getData
 * returns that list as parsed.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;

/**
 * Dashboard buttons response.
 */
public class Ser_Dashboard {
    @Expose
    @SerializedName("data")
    private List<Obj_Dashboard> data;
    public List<Obj_Dashboard> getData() {
        return data;
    }
}
