package garvidor.companyapp.training.Base_Partion.Shop;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

/**
 * Callbacks All_ShopPresenter invokes on the main thread: the category request and the product
 * pages each have their own set.
 */
public interface All_ShopView {
    void showWait();

    void removeWait();

    void onFailure(String failure);

    void onServerFailure(Ser_AllTrainsProducts_Model model);

    void Get_List_Files(List<Obj_Data> objDatas, Obj_Meta objMeta);

    void showWaitcategory();

    void removeWaitcategory();

    void onFailurecategory(String failure);

    void onServerFailurecategory(Ser_AllTrainsProducts_Model model);

    void Responsecategory(Ser_AllTrainsProducts_Model model);
}
