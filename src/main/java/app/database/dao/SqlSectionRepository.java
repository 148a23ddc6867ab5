/*
 * Stores and reads FAQ sections through the helper returned by MainNavDirections.getInstance.
 * insertSections takes the server's section array and, inside one transaction, wipes and recreates
 * the tables once. It then hands each section's FAQs to SqlFaqRepository.insertAll and adds the
 * section row only when a valid FAQ was stored. The read methods lock on the helper, open it, map
 * each sections row with fromCursor and close it again.
 */
package app.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.database.model.BasicItem;

public class SqlSectionRepository implements FaqSource {
    public SQLiteDatabase database;
    public final MainNavDirections helper = MainNavDirections.getInstance();

    public void openWritable() {
        database = helper.getWritableDatabase();
    }

    public void openReadable() {
        database = helper.getReadableDatabase();
    }

    public void close() {
        helper.close();
    }

    /**
     * Get the sections with the specified sectionId
     * @param sectionId
     * @return List&lt;BasicItem&gt;, empty if sectionId is null or empty
     */
    @Override
    public List<BasicItem> findAllBySectionId(String sectionId) {
        List<BasicItem> list = new ArrayList<>();
        // Null or empty input returns an empty list without opening the database.
        if (sectionId == null || sectionId.equals("") ) return list;

        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("sections", null, "sectionId = ?", new String[] { sectionId },
                    null, null, null);
            // On an empty cursor moveToFirst fails and isAfterLast is true, so the loop adds
            // nothing.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BasicItem item = fromCursor(cursor);
                list.add(item);
                cursor.moveToNext();
            }

            cursor.close();
            close();
        }

        return list;
    }

    /**
     * Get a section with the specified sectionId.
     * @param sectionId
     * @return a section if found, or null if not found; an empty section if sectionId is null or empty
     */
    @Override
    public BasicItem findById(String sectionId) {
        if (sectionId == null || sectionId.equals("") ) {
            return new BasicItem();
        }

        BasicItem item = null;
        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("sections", null, "sectionId = ?", new String[] { sectionId },
                    null, null, null);
            cursor.moveToFirst();
            // Only the first matching row is used; a miss leaves item null, unlike empty input,
            // which returns a blank BasicItem.
            if (!cursor.isAfterLast()) item = fromCursor(cursor);

            cursor.close();
            close();
        }

        return item;
    }

    /**
     * Get all valid sections.
     * @return List&lt;BasicItem&gt;, the list of sections
     */
    @Override
    public List<BasicItem> findAllValid() {
        List<BasicItem> list = new ArrayList<>();

        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("sections", null, "isValid=1", null,
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BasicItem item = fromCursor(cursor);
                list.add(item);
                cursor.moveToNext();
            }

            cursor.close();
            close();
        }

        return list;
    }

    /**
     * Clear old data and save new sections in bulk
     * @param jsonSections
     * @return boolean, true if at least one section was inserted
     */
    @Override
    public boolean insertSections(JSONArray jsonSections) {
        boolean sectionInserted = false;
        boolean sectionDeleted = false;
        synchronized (helper) {
            openWritable();
            try {
                database.beginTransaction();
                // Sections without a non-empty faqs array are skipped entirely; if every section
                // is skipped, the tables are never dropped, the old data stays and false is
                // returned.
                for (int i = 0; i < jsonSections.length(); i++ ) {
                    JSONObject jsonSec = jsonSections.getJSONObject(i);

                    String imgUrl = "";
                    if (jsonSec.has("secImgUrl")) {
                        imgUrl = jsonSec.getString("secImgUrl");
                    }

                    JSONArray jsonFAQs = jsonSec.optJSONArray("faqs");
                    if (jsonFAQs == null || jsonFAQs.length() <= 0 ) continue;

                    // the tables are recreated once, before the first section with FAQs is stored
                    if (!sectionDeleted) {
                        // Dropping and recreating inside the transaction means a later
                        // JSONException rolls the wipe back too, leaving the previous data in
                        // place.
                        helper.dropTables(database);
                        helper.onCreate(database);
                        sectionDeleted = true;
                    }

                    String sectionId = jsonSec.getString("sectionId");
                    // True only if one of this section's FAQs had isValid 1; a section whose FAQs
                    // are all invalid keeps its FAQ rows but gets no sections row, so findAllValid
                    // will not list it.
                    boolean success = SqlFaqRepository.insertAll(database, sectionId, jsonFAQs, imgUrl);
                    if (success) {
                        database.insert("sections", null, toContentValues(jsonSec));
                        sectionInserted = true;
                    }
                }

                database.setTransactionSuccessful();
            } catch (JSONException e) {
                e.printStackTrace();
                sectionInserted = false;
            } finally {
                database.endTransaction();
            }

            close();
        }
        return sectionInserted;
    }

    /**
     * Recreate the tables, clearing the stored data
     */
    @Override
    public void reset() {
        // Drops and recreates the tables outside any transaction, leaving them empty.
        synchronized (helper) {
            openWritable();
            helper.dropTables(database);
            helper.onCreate(database);
            close();
        }
    }

    /**
     * Fills only sectionId, title from sectionName and isValid; the other section columns are left
     * to their defaults.
     */
    public static ContentValues toContentValues(JSONObject sec) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("sectionId", sec.getString("sectionId"));
        values.put("title", sec.getString("sectionName"));
        values.put("isValid", sec.getInt("isValid"));
        return values;
    }

    /**
     * Reads the first four columns by position, as a null projection returns them, and passes 0 as
     * the last argument.
     */
    public static BasicItem fromCursor(Cursor cursor) {
        return new BasicItem(cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                0);
    }
}
