package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;

/**
 * Callbacks SettingPushPresenter invokes on the main thread: loading the settings and storing a
 * change.
 */
public interface SettingPushView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Obj_Push response);

    void onServerFailure(int code);

    void Response_Set(Ser_Status_Change response);
}
