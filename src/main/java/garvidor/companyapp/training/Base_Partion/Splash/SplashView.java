package garvidor.companyapp.training.Base_Partion.Splash;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;

/**
 * Callbacks SplashPresenter invokes on the main thread for the configs request.
 */
public interface SplashView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(List<Obj_Configs> configs);

    void onServerFailure(int code);
}
