/*
 * Keeps a two-level menu of help sections: each section row may name a parent section, with that
 * parent's title and order, plus its own order at the top level. insertSections imports a JSON
 * array of sections in one transaction. It stores FAQs through LegacyFaqRepository.insertAll and
 * adds a row built by menuToValues only when that call returns true. findAllValid builds the menu
 * as one entry per parent followed by sections without a parent, and falls back to a flat list if
 * the grouped query throws. Each public method locks on dbHelper and opens and closes the database
 * inside that lock.
 */
package app.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garrimex.faq.web.StringUtils;
import app.database.model.BasicItem;
import app.database.model.EnabledItem;

public class ChatSourceImpl implements FaqSource {

    public SQLiteDatabase db;

    public final FaqDatabase dbHelper;

    public ChatSourceImpl() {
        dbHelper = FaqDatabase.getInstance();
    }

    /**
     * A section without sectionBId gets an empty parent id and title, which findAllValid treats as
     * top level; when sectionBId is present, sectionBName is required. Order numbers arrive as
     * strings: an absent key or a string StringUtils.isEmpty accepts gives 0, and "3" gives 3.
     */
    public static ContentValues menuToValues(JSONObject sectionJson) throws JSONException {
        ContentValues values = new ContentValues();

        values.put("sectionId", sectionJson.getString("sectionId"));
        values.put("title", sectionJson.getString("sectionName"));
        values.put("isValid", sectionJson.getInt("isValid"));

        if (!sectionJson.has("sectionBId")) {
            values.put("parentSectionId", "");
            values.put("parentSectionTitle", "");
        } else {
            values.put("parentSectionId", sectionJson.getString("sectionBId"));
            values.put("parentSectionTitle", sectionJson.getString("sectionBName"));
        }

        if (!sectionJson.has("sectionBOrderNo")) {
            values.put("sectionBOrderNo", 0);
        } else {
            String orderNo = sectionJson.getString("sectionBOrderNo");
            int order = StringUtils.isEmpty(orderNo) ? 0 : Integer.valueOf(orderNo);
            values.put("sectionBOrderNo", order);
        }

        if (!sectionJson.has("orderNo")) {
            values.put("orderNo", 0);
        } else {
            String orderNo = sectionJson.getString("orderNo");
            int order = StringUtils.isEmpty(orderNo) ? 0 : Integer.valueOf(orderNo);
            values.put("orderNo", order);
        }
        return values;
    }

    /**
     * Builds a parent menu entry from a row of the grouped query in findAllValid by reading
     * indices 0, 4, 5, 3 and 6 of the full row, so it depends on the table's column order.
     */
    public static EnabledItem toMenu(Cursor cursor) {
        return new EnabledItem(cursor.getLong(0),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getInt(3),
                cursor.getInt(6));
    }

    /**
     * Reads indices 0 to 3 and index 7 of a full row, so the table's column order must match.
     */
    public static BasicItem toSection(Cursor cursor) {
        return new BasicItem(cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getInt(7));
    }

    public void openWritableDb() {
        db = dbHelper.getWritableDatabase();
    }

    public void openReadableDb() {
        db = dbHelper.getReadableDatabase();
    }

    public void closeDb() {
        dbHelper.close();
    }

    @Override
    public BasicItem findById(String id) {
        // A null or empty id gives an empty BasicItem, and no matching row gives null.
        if (id == null || id.equals("")) return new BasicItem();
        BasicItem brief = null;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "sections",
                    null, "sectionId = ?", new String[]{id},
                    null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                brief = toSection(cursor);
            }
            cursor.close();
            closeDb();
        }
        return brief;
    }

    @Override
    public List<BasicItem> findAllBySectionId(String sectionId) {
        List<BasicItem> sections = new ArrayList<>();
        if (sectionId == null || sectionId.equals("")) return sections;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "sections", null,
                    "parentSectionId = ?", new String[]{sectionId},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BasicItem section = toSection(cursor);
                sections.add(section);
                cursor.moveToNext();
            }
            cursor.close();
            closeDb();
        }
        return sections;
    }

    @Override
    public List<BasicItem> findAllValid() {
        List<BasicItem> sections = new ArrayList<>();
        Log.e("helpcenter", "查找菜单");
        synchronized (dbHelper) {
            openReadableDb();
            try {
                // Groups valid child sections by parentSectionId, leaving out empty parents and
                // the literal string '(null)', and orders the groups by sectionBOrderNo. SQLite
                // fills the other columns of each group from one of its rows, and toMenu turns
                // that row into one entry per parent.
                Cursor cursor = db.query(
                        "sections", null,
                        "isValid = 1 and parentSectionId !='' and parentSectionId != '(null)' and parentSectionTitle !=''",
                        null, "parentSectionId",
                        null, "sectionBOrderNo");
                if (cursor.moveToFirst()) {
                    Log.e("helpcenter", "找到父级菜单");
                    while (!cursor.isAfterLast()) {
                        EnabledItem section = toMenu(cursor);
                        sections.add(section);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            } catch (Exception e) {
                // Fall back to the flat list of valid sections when the grouped query fails
                Cursor cursor = db.query(
                        "sections", null,
                        "isValid = 1",
                        null, null,
                        null, null);
                cursor.moveToFirst();
                Log.e("helpcenter", "老逻辑，找到非父级菜单");
                while (!cursor.isAfterLast()) {
                    BasicItem section = toSection(cursor);
                    sections.add(section);
                    cursor.moveToNext();
                }

                cursor.close();
                // The database is closed here because the early return skips the close at the end
                // of the locked block.
                closeDb();
                return sections;
            }

            // Top-level sections are appended after the parent entries, ordered by orderNo.
            // Example: valid rows s1 and s2 under parent P1 with sectionBOrderNo 2, s3 under P2
            // with 1, and s4 with an empty parent give P2's entry, then P1's entry, then s4.
            Cursor cursor = db.query(
                    "sections", null,
                    "isValid = 1 and (parentSectionId = 0 or parentSectionId = '' or parentSectionTitle = '')",
                    null, null, null,
                    "orderNo");
            if (cursor.moveToFirst()) {
                Log.e("helpcenter", "找到非父级菜单");
                while (!cursor.isAfterLast()) {
                    BasicItem section = toSection(cursor);
                    sections.add(section);
                    cursor.moveToNext();
                }
            }

            cursor.close();
            closeDb();
        }
        return sections;
    }

    /**
     * Imports in the same way as ChatSource.insertSections. The tables are rebuilt once, before
     * the first section that has FAQs, and a JSONException rolls back the whole transaction and
     * returns false.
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
                        boolean inserted = LegacyFaqRepository.insertAll(db, sectionId, faqs);
                        if (inserted) {
                            db.insert("sections", null, menuToValues(section));
                            who = true;
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (JSONException e) {
                e.printStackTrace();
                who = false;
            } finally {
                db.endTransaction();
            }
            closeDb();
            return who;
        }
    }

    /**
     * Drops and recreates the tables outside any transaction, leaving them empty.
     */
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
