package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;

/**
 * The local database: the user's favourite files. open before a query, close after it.
 */
public class DbAdapter {
    private static final String DB_NAME = "training.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FAV_FILE = "fav_file";
    private static final String COLUMNS = "id_file, title, path, cover, id_course, title_course, id_train, title_train, uuid_user";
    private final DbHelper dbHelper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        dbHelper = new DbHelper(context);
    }

    public DbAdapter open() {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * One row per training that holds favourites of the user.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Train(String uuidUser) {
        return select("SELECT " + COLUMNS + " FROM " + TABLE_FAV_FILE + " WHERE uuid_user = ? GROUP BY id_train ORDER BY MIN(_id)",
                new String[]{uuidUser});
    }

    /**
     * One row per course of the training that holds favourites of the user.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Course(String uuidUser, String idTrain) {
        return select("SELECT " + COLUMNS + " FROM " + TABLE_FAV_FILE + " WHERE uuid_user = ? AND id_train = ? GROUP BY id_course ORDER BY MIN(_id)",
                new String[]{uuidUser, idTrain});
    }

    public List<Obj_FavFile> SELECT_LIst_FavFile_File(String uuidUser, String idCourse) {
        return select("SELECT " + COLUMNS + " FROM " + TABLE_FAV_FILE + " WHERE uuid_user = ? AND id_course = ? ORDER BY _id",
                new String[]{uuidUser, idCourse});
    }

    public boolean isFavFile(String uuidUser, String idFile) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM " + TABLE_FAV_FILE + " WHERE uuid_user = ? AND id_file = ?", new String[]{uuidUser, idFile})) {
            return cursor.moveToFirst();
        }
    }

    public void INSERT_FavFile(Obj_FavFile file) {
        ContentValues values = new ContentValues();
        values.put("id_file", file.getId_file());
        values.put("title", file.getTitle());
        values.put("path", file.getPath());
        values.put("cover", file.getCover());
        values.put("id_course", file.getId_course() == null ? "" : file.getId_course());
        values.put("title_course", file.getTitle_course());
        values.put("id_train", file.getId_train() == null ? "" : file.getId_train());
        values.put("title_train", file.getTitle_train());
        values.put("uuid_user", file.getUuid_user());
        db.insert(TABLE_FAV_FILE, null, values);
    }

    public void DELETE_FavFile(String uuidUser, String idFile) {
        db.delete(TABLE_FAV_FILE, "uuid_user = ? AND id_file = ?", new String[]{uuidUser, idFile});
    }

    private List<Obj_FavFile> select(String sql, String[] args) {
        List<Obj_FavFile> list = new ArrayList<>();
        // Ids are stored as "" when absent, and a missing id asks for those rows.
        for (int i = 0; i < args.length; i++) if (args[i] == null) args[i] = "";
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(new Obj_FavFile(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8)));
            }
        }
        return list;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_FAV_FILE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_file TEXT, title TEXT, path TEXT, cover TEXT,"
                    + " id_course TEXT, title_course TEXT, id_train TEXT, title_train TEXT, uuid_user TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
