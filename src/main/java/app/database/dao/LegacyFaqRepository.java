/*
 * Reads and updates FAQ rows in the faqs table of the FaqDatabase singleton and turns server JSON
 * into rows for it. Each query method locks on the shared helper and opens the database into the
 * database field. It runs one query, then closes the cursor and the helper before releasing the
 * lock, so no database stays open between calls. The static insertAll and toContentValues write
 * into a database the caller already holds, and the two cursor readers map rows to FaqItem by
 * column position.
 */
package app.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.database.contract.FaqFields;
import app.database.model.FaqItem;

public class LegacyFaqRepository implements FaqRepository {
    /**
     * Replaced by every openReadable or openWritable call and usable only until the next close, so
     * it is read only inside the synchronized blocks below.
     */
    public SQLiteDatabase database;
    public final FaqDatabase helper = FaqDatabase.getInstance();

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
     * Writes into the caller's db without a transaction of its own. A JSONException stops the loop
     * and is thrown on, so the caller rolls back. Returns true if any inserted FAQ had isValid 1.
     */
    public static boolean insertAll(SQLiteDatabase db, String sectionId, JSONArray jsonFAQs)
            throws JSONException {
        // Once true it stays true: isValid values 0, 1, 0 give true, while 0, 0 or an empty array
        // give false.
        boolean ValidItemInserted = false;
        try {
            for (int i = 0; i < jsonFAQs.length(); i++) {
                JSONObject jsonFAQ = jsonFAQs.getJSONObject(i);
                // toContentValues throws before insert when a required key is missing, so a
                // malformed element adds no row, but rows from earlier elements remain in db.
                db.insert("faqs", null, toContentValues(sectionId, jsonFAQ));
                if (!ValidItemInserted) ValidItemInserted = jsonFAQ.getInt("isValid") == 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
        return ValidItemInserted;
    }

    public static ContentValues toContentValues(String sectionId, JSONObject json) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("faqId", json.getString("kmContentId"));
        values.put("publishId", json.getString("kmMainid"));
        values.put("sectionId", sectionId);
        values.put("title", json.getString("question"));
        values.put("body", json.getString("content"));
        values.put("isValid", json.getInt("isValid"));
        values.put("isHelpFull", 0);
        return values;
    }

    /**
     * Expects every faqs column in table order (_id, faqId, publishId, sectionId, title, body,
     * isValid, isHelpFull), which is what the null projections in the queries below return.
     */
    public static FaqItem fromCursor(Cursor cursor) {
        return new FaqItem(cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getInt(6),
                cursor.getInt(7));
    }

    /**
     * Reads six columns by position, so FaqFields.BASIC_FIELDS must list them in this order; the
     * id becomes 0 and the body null, so section lists carry no FAQ text.
     */
    public static FaqItem fromCursorWithoutId(Cursor cursor) {
        return new FaqItem(0L,
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                null,
                cursor.getInt(4),
                cursor.getInt(5));
    }

    /**
     * Get a FAQ with the specified faqId
     * @param faqId
     * @return FaqItem/null, the faq, or null if not found
     */
    @Override
    public FaqItem getByFaqId(String faqId) {
        // A null or empty faqId yields a blank FaqItem rather than null, so only a real lookup
        // miss returns null.
        if (TextUtils.isEmpty(faqId)) {
            return new FaqItem();
        }

        FaqItem faq = null;
        // The lock is the singleton helper, so all instances of this class share it; closing
        // inside the lock keeps one thread from closing the helper under another thread's query.
        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("faqs", null, "faqId = ?", new String[]{ faqId },
                    null, null, null);
            // If several rows share the faqId, only the first one the cursor yields is returned.
            if (cursor.moveToFirst()) {
                faq = fromCursor(cursor);
            }
            cursor.close();

            close();
        }
        return faq;
    }

    /**
     * Get a FAQ with the specified publishId
     * @param publishId
     * @return FaqItem/null, the faq, or null if not found
     */
    @Override
    public FaqItem getByPublishId(String publishId) {
        if (TextUtils.isEmpty(publishId)) {
            return new FaqItem();
        }

        FaqItem faq = null;
        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("faqs", null, "publishId = ?", new String[]{ publishId },
                    null, null, null);
            if (cursor.moveToFirst()) {
                faq = fromCursor(cursor);
            }
            cursor.close();

            close();
        }
        return faq;
    }

    /**
     * Get all valid FAQs in a section
     * @param sectionId
     * @return List&lt;FaqItem&gt;
     */
    @Override
    public List<FaqItem> getBySection(String sectionId) {
        if (TextUtils.isEmpty(sectionId)) {
            return new ArrayList<>();
        }

        List<FaqItem> list = new ArrayList<>();
        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("faqs",
                    FaqFields.BASIC_FIELDS,
                    "sectionId = ? and isValid=1",
                    new String[]{ sectionId }, null, null, null);

            // Only rows with isValid 1 are collected; with no match the list stays empty.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(fromCursorWithoutId(cursor));
                    cursor.moveToNext();
                }
            }

            cursor.close();
            close();
        }
        return list;
    }

    /**
     * Update the isHelpful status of a FAQ
     * @param isHelpFull
     * @param faqId
     */
    @Override
    public void setHelpful(boolean isHelpFull, String faqId) {
        ContentValues values = new ContentValues();
        // Stores 1 or -1; rows start at 0 from toContentValues, so 0 remains only on FAQs never
        // rated.
        values.put("isHelpFull", isHelpFull? 1: -1);
        synchronized (helper) {
            openWritable();
            database.update("faqs", values, "faqId = ?", new String[] { faqId });
            close();
        }
    }

    /**
     * Search the specified keyword in the titles of FAQs
     * @param keyword
     * @return List&lt;FaqItem&gt;
     */
    @Override
    public List<FaqItem> searchByTitle(String keyword) {
        List<FaqItem> list = new ArrayList<>();
        synchronized (helper) {
            openReadable();

            // The keyword is wrapped as %keyword%, so pay matches any valid title containing pay;
            // a % or _ inside the keyword acts as a LIKE wildcard.
            Cursor cursor = database.query("faqs", null, "isValid=1 and title LIKE ?",
                    new String[]{"%" + keyword + "%"}, null, null, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(fromCursor(cursor));
                    cursor.moveToNext();
                }
            }

            cursor.close();
            close();
        }
        return list;
    }

    /**
     * Search the specified keyword in the contents of FAQs
     * @param keyword
     * @return List&lt;FaqItem&gt;
     */
    @Override
    public List<FaqItem> searchByBody(String keyword) {
        List<FaqItem> list = new ArrayList<>();

        synchronized (helper) {
            openReadable();

            // Same substring match as searchByTitle, applied to the body column and returning full
            // rows with ids.
            Cursor cursor = database.query("faqs", null, "isValid=1 and body LIKE ?",
                    new String[]{"%" + keyword + "%"}, null, null, null);

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(fromCursor(cursor));
                    cursor.moveToNext();
                }
            }

            cursor.close();
            close();
        }
        return list;
    }
}
