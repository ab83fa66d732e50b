package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks CommentsPresenter invokes on the main thread: the comments list and the like each
 * have their own set.
 */
public interface CommentsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message body);

    void Get_List_Comments(Ser_Message body);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void onServerFailureLike(Ser_Vote body);

    void submit_vote(Ser_Vote body);
}
