/*
 * Dagger component whose modules give it only ApiModule, so every screen listed here gets its
 * @Inject RetrofitApiInterface field filled by provideRetrofitApiInterface. That provider has no
 * scope, so each inject call builds a fresh Retrofit client from the URL stored in preferences at
 * that moment. A URL changed later reaches a screen only when it is next injected.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.BtnList.Act_BtnList;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;

import webinar.UsersResults.Act_UsersResults;

/**
 * Injects the API into every screen that talks to the server.
 */
@Component(modules = ApiModule.class)
public interface GitHubComponent {
    /**
     * Dagger picks the fields to fill from the parameter's exact class, not from the method name,
     * so each screen type needs its own method here.
     */
    void inject_btnList(Act_BtnList activity);

    void inject_list_comments(Frg_Comments fragment);

    void inject_allshop_list(Act_List_All_Shop activity);

    void inject_splash(Splash activity);

    void inject_main(Act_Main activity);

    void inject_login(Act_Login activity);

    void inject_course_single(Act_Course_Single_New activity);

    void inject_user_favorite(Act_User_Favorite activity);

    /**
     * Act_UsersResults calls this in onCreate before it builds its presenter from the injected
     * field.
     */
    void inject_users_results(Act_UsersResults activity);

    void inject_setting_push(Act_Setting_Push activity);
}
