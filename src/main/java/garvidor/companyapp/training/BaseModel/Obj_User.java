/*
 * Holds one user record parsed from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName and marked with @Expose so it is kept when Gson is built to require that
 * annotation. Code reads the values through the getters and can overwrite most of them through the
 * setters; gender has no setter, so only parsing fills it.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_User {
    /**
     * Several Java names differ from their JSON keys (firstName to name, lastName to family,
     * mobile to tel, image to avatar); the annotation string, not the field name, decides what is
     * read, so renaming a field is harmless but editing the string breaks the mapping.
     */
    @SerializedName("firstName")
    @Expose
    private String name;
    @SerializedName("lastName")
    @Expose
    private String family;
    @SerializedName("mobile")
    @Expose
    private String tel;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("card_number")
    @Expose
    private String card_number;
    @SerializedName("image")
    @Expose
    private String avatar;
    @SerializedName("api_token")
    @Expose
    private String  apiToken;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("reagentCode")
    @Expose
    private String reagentCode;

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getFamily() {
        return family;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTel() {
        return tel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
