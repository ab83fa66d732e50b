/*
 * Lists favourites by course, titling each row with its course name and opening Act_FavFile_File
 * for the tapped row's course.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;

/**
 * One row per course of a training; a row opens its favourite files.
 */
public class Adapter_FavFile_Course extends Adapter_FavFile {
    public Adapter_FavFile_Course(Context continst) {
        super(continst);
    }

    @Override
    protected String getTitle(Obj_FavFile item) {
        return item.getTitle_course();
    }

    @Override
    protected void onItemClick(int position) {
        Intent intent = new Intent(continst, Act_FavFile_File.class);
        // Only the tapped row's course id is sent, under the key id_course, so the opened screen
        // gets no titles or files from here.
        intent.putExtra("id_course", listinfo.get(position).getId_course());
        continst.startActivity(intent);
    }
}
