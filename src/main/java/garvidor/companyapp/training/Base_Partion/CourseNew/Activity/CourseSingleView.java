package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

/**
 * Callbacks CourseSinglePresenter invokes on the main thread for the product request.
 */
public interface CourseSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);
}
