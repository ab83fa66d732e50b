package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * Answer of a user update such as the push token; its status code is what the caller reads.
 */
public class Ser_User_Update {
}
