/*
 * Lists favourites by training, titling each row with its training name and opening
 * Act_FavFile_Course for the tapped row's training.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;

/**
 * One row per training with favourites; a row opens its courses.
 */
public class Adapter_FavFile_Train extends Adapter_FavFile {
    public Adapter_FavFile_Train(Context continst) {
        super(continst);
    }

    @Override
    protected String getTitle(Obj_FavFile item) {
        return item.getTitle_train();
    }

    @Override
    protected void onItemClick(int position) {
        Intent intent = new Intent(continst, Act_FavFile_Course.class);
        // Only the tapped row's training id is sent, under the key id_train, so the opened screen
        // gets no titles or files from here.
        intent.putExtra("id_train", listinfo.get(position).getId_train());
        continst.startActivity(intent);
    }
}
