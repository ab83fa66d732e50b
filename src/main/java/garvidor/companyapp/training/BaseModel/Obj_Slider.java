package garvidor.companyapp.training.BaseModel;

/**
 * One slider entry of a product page; the app shows none of them yet.
 */
public class Obj_Slider {
}
