package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Logout callbacks shared by every screen whose requests can answer 401.
 */
public interface UnauthorizedView {
    /**
     * Nothing to show by default; Frg_Comments relies on it.
     */
    default void showWait_logout() {
    }

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change response);

    void onServerFailure_logout(Ser_Status_Change response);

    void SetLogOut();
}
