package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

/**
 * Callbacks UserFavoritePresenter invokes on the main thread for the favourites request.
 */
public interface UserFavoriteView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_AllTrainsProducts_Model response);

    void onServerFailure(Ser_AllTrainsProducts_Model response);
}
