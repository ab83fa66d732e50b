package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Obj_User;

/**
 * Callbacks LoginPresenter invokes on the main thread for the login request.
 */
public interface LoginView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Obj_User user);

    void onServerFailure(int code);
}
