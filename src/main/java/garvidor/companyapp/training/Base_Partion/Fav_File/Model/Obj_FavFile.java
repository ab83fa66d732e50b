/*
 * Carries one favourite file's ids, titles, media path and cover path, fixed at construction since
 * there are no setters. Gson turns lists of it into JSON for the player's intent and back, using
 * the field names themselves as keys because none carry SerializedName, so renaming a field
 * changes that JSON.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Model;

/**
 * One playable file with the course and training it belongs to: a row of the favourites table and
 * an entry of the player's list.
 */
public class Obj_FavFile {
    private String id_file;
    private String title;
    /**
     * Relative to the stored file URL; the player prefixes it before streaming, as it does with
     * cover.
     */
    private String path;
    private String cover;
    private String id_course;
    private String title_course;
    private String id_train;
    private String title_train;
    /**
     * The user the favourite belongs to; the player fills it with the signed-in user's uuid when
     * it inserts a row.
     */
    private String uuid_user;

    public Obj_FavFile(String id_file, String title, String path, String cover, String id_course, String title_course,
                       String id_train, String title_train, String uuid_user) {
        this.id_file = id_file;
        this.title = title;
        this.path = path;
        this.cover = cover;
        this.id_course = id_course;
        this.title_course = title_course;
        this.id_train = id_train;
        this.title_train = title_train;
        this.uuid_user = uuid_user;
    }

    public String getId_file() {
        return id_file;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    public String getId_course() {
        return id_course;
    }

    public String getTitle_course() {
        return title_course;
    }

    public String getId_train() {
        return id_train;
    }

    public String getTitle_train() {
        return title_train;
    }

    public String getUuid_user() {
        return uuid_user;
    }
}
