package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;

/**
 * Callbacks MainPresenter invokes on the main thread for the first-page request.
 */
public interface MainView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response_FirstPage(Ser_First_Page response);

    void onServerFailure_FirstPage(Ser_First_Page response);
}
