/*
 * Callbacks the presenter uses to report waiting state, a parsed result, a non-success response or
 * a transport error.
 */
package webinar.UsersResults;

import garvidor.companyapp.training.BaseModel.Ser_UserResult;

public interface UserResultsView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Response(Ser_UserResult ser_userResult);
    void onServerFailure(Ser_UserResult ser_userResult);
}
