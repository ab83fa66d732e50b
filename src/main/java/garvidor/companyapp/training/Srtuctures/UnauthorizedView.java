package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Logout callbacks shared by every screen whose requests can answer 401. SetLogOut is each
 * screen's own; the callbacks of the logout request do nothing unless a screen says otherwise
 * (Frg_Comments leaves showWait_logout to this).
 */
public interface UnauthorizedView {
    default void showWait_logout() {
    }

    default void removeWait_logout() {
    }

    default void onFailure_logout(String appErrorMessage) {
    }

    default void Responce_logout(Ser_Status_Change response) {
    }

    default void onServerFailure_logout(Ser_Status_Change response) {
    }

    void SetLogOut();
}
