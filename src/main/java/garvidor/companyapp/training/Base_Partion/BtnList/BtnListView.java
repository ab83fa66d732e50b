package garvidor.companyapp.training.Base_Partion.BtnList;

/**
 * Callbacks BtnListPresenter invokes on the main thread for a dashboard request.
 */
public interface BtnListView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Dashboard response);

    void onServerFailure(Ser_Dashboard response);
}
