/*
 * Opens the OP FAQ database through one shared helper, created on the first getInstance() call
 * from the application context of the activity active at that moment. It works like the chat FAQ
 * helper but uses its own file and its own key: any version change resets the OP key in
 * ConfigStore, drops both tables and recreates them empty.
 */
package app.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import garrimex.storage.ConfigStore;
import chatbot.ui.adapter.ActivityTracker;

/**
 * SQLite helper holding the faqs and sections of the operation (OP) FAQ pages, with update times
 * and images.
 */
public class MainNavDirections extends SQLiteOpenHelper {
    /**
     * This is kept apart from the chat database's version; raising it empties only this file's
     * tables.
     */
    private static final int VERSION = 3;

    public MainNavDirections(Context context) {
        super(context, "__elva__db_faq_op", null, VERSION);
    }

    public static MainNavDirections getInstance() {
        return MainNavDirectionsHolder.getInstance();
    }

    public static class MainNavDirectionsHolder {
        public static final MainNavDirections instance =
                new MainNavDirections(ActivityTracker.getActiveActivity().getApplicationContext());

        public static MainNavDirections getInstance() {
            return instance;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ConfigStore.getInstance().resetFaqYYDbKey();
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ConfigStore.getInstance().resetFaqYYDbKey();
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Unlike the chat FAQ table, lastUpdateTime, lastUpdateDate and imgUrl may be null;
        // sectionId matches sections.sectionId by value only, with no foreign key.
        db.execSQL("CREATE TABLE faqs (_id INTEGER PRIMARY KEY AUTOINCREMENT,faqId TEXT NOT NULL,publishId TEXT NOT NULL,sectionId TEXT NOT NULL,title TEXT NOT NULL,body TEXT NOT NULL,isValid INTEGER NOT NULL,isHelpFull INTEGER NOT NULL,lastUpdateTime TEXT,lastUpdateDate TEXT,imgUrl TEXT);");
        db.execSQL("CREATE TABLE sections (_id INTEGER PRIMARY KEY AUTOINCREMENT,sectionId TEXT NOT NULL,title TEXT NOT NULL,isValid INTEGER NOT NULL);");
    }

    public void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS faqs");
        db.execSQL("DROP TABLE IF EXISTS sections");
    }
}
