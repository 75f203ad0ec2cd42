/*
 * Stores three lists of movie name and id pairs in a local SQLite database: favorites, watch-later
 * and recently watched. The toggle and recent methods look up a movie_id before inserting, so each
 * table holds at most one row per id as long as rows arrive through these methods. The check, show
 * and count methods read the same tables back. Each method opens the helper's database on demand,
 * and the Context kept at construction is used for confirmation toasts.
 */
package com.example.gujarati_video.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class SQLiteAdapter  extends SQLiteOpenHelper {

    /**
     * Used only to show toasts after changes.
     */
    Context context;
    static String db_name="my_db";

    public SQLiteAdapter(Context context){
        // Version 1 with no cursor factory; SQLiteOpenHelper calls onCreate only when the my_db
        // file is first created.
        super(context,db_name,null,1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three tables share one two-column layout with no key, so duplicates are prevented
        // only by the lookups in the methods below.
        db.execSQL("create table gujarati_video_songs"+"(movie_name TEXT,movie_id TEXT)"
        );
        db.execSQL("create table watchlater_data"+"(movie_name TEXT,movie_id TEXT)"
        );
        db.execSQL("create table recently_data"+"(movie_name TEXT,movie_id TEXT)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Inserts the movie when no favorite row has this id and returns 1; otherwise deletes every
     * row with the id and returns 0. For example, two calls with id "abc" first insert and return
     * 1, then delete and return 0. A null id becomes the text "null" through String.valueOf.
     */
    public int toggleFavorite(String movie_name,String movie_id) {

        String fetch = "select * from gujarati_video_songs where movie_id=?";
        SQLiteDatabase db1 = getReadableDatabase();
        Cursor c1 = db1.rawQuery(fetch,new String[]{String.valueOf(movie_id)});
        // The cursor is closed on both branches before any write.
        if(c1.getCount()==0) {
            c1.close();

            String insert = "insert into gujarati_video_songs" + " values(?,?)";
             getWritableDatabase().execSQL(insert, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
            Toast.makeText(context, "Added in Favorite", Toast.LENGTH_SHORT).show();
            return 1;
        }
        else {
            c1.close();

            String del = "delete from gujarati_video_songs where movie_id=?";
            getWritableDatabase().execSQL(del, new Object[]{String.valueOf(movie_id)});
            Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }
    /**
     * Same toggle as toggleFavorite, applied to the watch-later table. It returns 1 when
     * added and 0 when removed.
     */
    public int toggleWatchlater(String movie_name,String movie_id) {

        String fetch = "select * from watchlater_data where movie_id=?";
        SQLiteDatabase db1 = getReadableDatabase();
        Cursor c1 = db1.rawQuery(fetch,new String[]{String.valueOf(movie_id)});
        if(c1.getCount()==0) {
            c1.close();

            String insert = "insert into watchlater_data" + " values(?,?)";
            getWritableDatabase().execSQL(insert, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
            Toast.makeText(context, "Added in Watch Later", Toast.LENGTH_SHORT).show();
            return 1;
        }
        else {
            c1.close();

            String del = "delete from watchlater_data where movie_id=?";
            getWritableDatabase().execSQL(del, new Object[]{String.valueOf(movie_id)});
            Toast.makeText(context, "Removed From Watch Later", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }

    /**
     * When the id is already present, the old row is deleted and a fresh one inserted. The table
     * keeps one row per id, the movie becomes the newest insertion, and its stored name is
     * replaced by the one passed in.
     */
    public void insert_data_recently(String movie_name,String movie_id) {
        String fetch = "select * from recently_data where movie_id=?";
        SQLiteDatabase db1 = getReadableDatabase();
        Cursor c1 = db1.rawQuery(fetch,new String[]{String.valueOf(movie_id)});
        if(c1.getCount()==0) {
            c1.close();

            String insert = "insert into recently_data" + " values(?,?)";
            getWritableDatabase().execSQL(insert, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
        }
        else{
            c1.close();
            String del = "delete from recently_data where movie_id=?";
            getWritableDatabase().execSQL(del, new Object[]{String.valueOf(movie_id)});

            String insert = "insert into recently_data" + " values(?,?)";
            getWritableDatabase().execSQL(insert, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
        }
    }

    /**
     * moveToFirst fails on an empty result, so this returns true only when at least one favorite
     * row has this id.
     */
    public Boolean checkFavorite(String key) {
        String Query = "select * from gujarati_video_songs where movie_id=?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(key)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        else {
            cursor.close();
            return false;
        }
    }
    /**
     * Same lookup as checkFavorite, against the watch-later table.
     */
    public Boolean checkWatchlater(String key) {
        String Query = "select * from watchlater_data where movie_id=?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(key)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        else {
            cursor.close();
            return false;
        }
    }

    /**
     * Returns an open cursor that the caller must close; with no ORDER BY, row order is left to
     * SQLite.
     */
    public Cursor showdatafavorite(){
        SQLiteDatabase db1 = this.getReadableDatabase();
        String qry = "select * from " + "gujarati_video_songs";
        return db1.rawQuery(qry,null);
    }
    public Cursor showdatarecently(){
        SQLiteDatabase db1 = this.getReadableDatabase();
        String qry = "select * from " + "recently_data";
        return db1.rawQuery(qry,null);
    }
    public Cursor showdatawatchlater(){
        SQLiteDatabase db1 = this.getReadableDatabase();
        String qry = "select * from " + "watchlater_data";
        return db1.rawQuery(qry,null);
    }

    /**
     * Counts rows by fetching the whole table and reading the cursor size, closing the cursor
     * before returning.
     */
    public int getCountRecent() {
        String countQuery = "SELECT  * FROM recently_data";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Deletes without checking first, so the toast appears even when no row matched.
     */
    public void deleteFromHistory(String movie_id) {

            String del = "delete from recently_data where movie_id=?";
            getWritableDatabase().execSQL(del, new Object[]{String.valueOf(movie_id)});
            Toast.makeText(context, "Removed From History", Toast.LENGTH_SHORT).show();
    }
}
