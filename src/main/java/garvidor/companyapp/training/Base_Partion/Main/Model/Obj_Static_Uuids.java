package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * Fixed uuids the first page hands out; the app reads none of them yet.
 */
public class Obj_Static_Uuids {
}
