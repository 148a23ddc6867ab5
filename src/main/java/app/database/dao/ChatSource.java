/*
 * Keeps the sections table and fills it, together with the faqs table, from a JSON array of
 * sections that each carry a faqs array. insertSections runs the whole import in one transaction
 * on a database it opens. It hands each section's FAQs to ChatDataSourceImpl.insertFaqs on that
 * same handle and adds the section row only when that call reports a valid FAQ. Every public
 * method locks on dbHelper and opens and closes the database within that lock.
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

public class ChatSource implements FaqSource {

    public SQLiteDatabase db;

    public final Continuation dbHelper;

    public ChatSource() {
        dbHelper = Continuation.getInstance();
    }

    public static ContentValues sectionToValues(JSONObject data) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("sectionId", data.getString("sectionId"));
        values.put("title", data.getString("sectionName"));
        values.put("isValid", data.getInt("isValid"));
        return values;
    }

    public void openWritableDb() {
        db = dbHelper.getWritableDatabase();
    }

    public void openReadableDb() {
        db = dbHelper.getReadableDatabase();
    }

    /**
     * Reads indices 0 to 3 of a full row: a long, two strings and an int. The last constructor
     * argument is always 0.
     */
    public static BasicItem toSection(Cursor cursor) {
        return new BasicItem(
                cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                0);
    }

    public void closeDb() {
        dbHelper.close();
    }

    @Override
    public BasicItem findById(String sectionId) {
        // A null or empty id returns an empty BasicItem, while an id with no row returns null.
        if (sectionId == null || sectionId.equals("")) return new BasicItem();
        BasicItem section = null;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "sections", null,
                    "sectionId = ?", new String[]{sectionId},
                    null, null, null);
            // moveToFirst on an empty cursor leaves it after the last row, so the isAfterLast
            // check covers the no-match case.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                section = toSection(cursor);
            }
            cursor.close();
            closeDb();
            return section;
        }
    }

    @Override
    public List<BasicItem> findAllBySectionId(String sectionId) {
        List<BasicItem> sections = new ArrayList<BasicItem>();
        if (sectionId == null || sectionId.equals("")) return sections;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "sections", null,
                    "sectionId = ?", new String[]{sectionId},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BasicItem section = toSection(cursor);
                sections.add(section);
                cursor.moveToNext();
            }
            cursor.close();
            closeDb();
            return sections;
        }
    }

    @Override
    public List<BasicItem> findAllValid() {
        List<BasicItem> sections = new ArrayList<BasicItem>();
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "sections", null,
                    "isValid=1", null,
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BasicItem section = toSection(cursor);
                sections.add(section);
                cursor.moveToNext();
            }
            cursor.close();
            closeDb();
            return sections;
        }
    }

    /**
     * Example: take [A without faqs, B with two FAQs of which one is valid, C whose FAQs are all
     * invalid]. The tables are dropped and recreated on reaching B, and B's FAQs and section row
     * are stored. C's FAQs are stored without a section row, and the result is true. If no section
     * has FAQs, nothing is cleared and false is returned.
     */
    @Override
    public boolean insertSections(JSONArray sections) {
        synchronized (dbHelper) {
            openWritableDb();
            boolean refreshed = false;
            boolean who = false;
            try {
                db.beginTransaction();
                for (int i = 0; i < sections.length(); i++) {
                    JSONObject section = sections.getJSONObject(i);
                    JSONArray faqs = section.optJSONArray("faqs");
                    if (faqs != null && faqs.length() > 0) {
                        // Old data is cleared once, before the first section that has FAQs
                        if (!refreshed) {
                            refreshed = true;
                            dbHelper.dropTables(db);
                            dbHelper.onCreate(db);
                        }
                        String sectionId = section.getString("sectionId");
                        boolean inserted = ChatDataSourceImpl.insertFaqs(db, sectionId, faqs);
                        if (inserted) {
                            db.insert("sections", null, sectionToValues(section));
                            who = true;
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (JSONException e) {
                // Reaching here skips setTransactionSuccessful, so endTransaction rolls back all
                // work done on db in the transaction, including the table rebuild, and false is
                // returned.
                who = false;
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
            closeDb();
            return who;
        }
    }

    @Override
    public void reset() {
        synchronized (dbHelper) {
            openWritableDb();
            dbHelper.dropTables(db);
            dbHelper.onCreate(db);
            closeDb();
        }
    }
}
