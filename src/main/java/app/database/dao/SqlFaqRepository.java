/*
 * Works like the legacy repository over the faqs table, but through the helper returned by
 * MainNavDirections.getInstance and with three extra text columns per FAQ: update time, update
 * date and image URL. Queries lock on that helper and open and close it around each call.
 * insertAll writes into a database the caller already holds, as insertSections in
 * SqlSectionRepository does. Title and body search return empty lists without touching the
 * database.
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
import garrimex.faq.web.StringUtils;

public class SqlFaqRepository implements FaqRepository {
    /**
     * Set by each open call and meaningful only between that call and the matching close inside a
     * synchronized block.
     */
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
     * A JSONException is logged and not rethrown, so the loop stops at the first malformed element
     * and the caller's transaction keeps the rows already inserted. For elements valid, malformed,
     * valid, only the first row is stored and the result is true.
     */
    public static boolean insertAll(SQLiteDatabase db, String sectionId, JSONArray jsonFAQs,
                                    String imgUrl) {
        boolean ValidItemInserted = false;
        try {
            for (int i = 0; i < jsonFAQs.length(); i++) {
                JSONObject jsonFAQ = jsonFAQs.getJSONObject(i);
                db.insert("faqs", null, toContentValues(sectionId, jsonFAQ, imgUrl));
                if (!ValidItemInserted) ValidItemInserted = jsonFAQ.getInt("isValid") == 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ValidItemInserted;
    }

    public static ContentValues toContentValues(String sectionId, JSONObject json, String secImgUrl) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("faqId", json.getString("kmContentId"));
        values.put("publishId", json.getString("kmMainid"));
        values.put("sectionId", sectionId);
        values.put("title", json.getString("question"));
        values.put("body", json.getString("content"));
        values.put("isValid", json.getInt("isValid"));
        values.put("isHelpFull", 0);

        // Missing optional keys become empty strings, while a missing required key above throws
        // JSONException.
        String lastUpdateTime = json.has("lastUpdateTime")?
                json.getString("lastUpdateTime") : "";
        String lastUpdateDate = json.has("lastUpdateDate")?
                json.getString("lastUpdateDate") : "";
        // Example: no FAQ imgUrl and section image a.png gives a.png; both absent gives an empty
        // string; a FAQ image of its own always wins.
        String imgUrl = json.has("imgUrl")?
                json.getString("imgUrl") : "";
        // fall back to the section's image when the FAQ has none
        if (StringUtils.isEmpty(imgUrl) && !StringUtils.isEmpty(secImgUrl)) {
            imgUrl = secImgUrl;
        }

        values.put("lastUpdateTime", lastUpdateTime);
        values.put("lastUpdateDate", lastUpdateDate);
        values.put("imgUrl", imgUrl);

        return values;
    }

    /**
     * Reads eleven columns by position: the eight base columns, then three strings at indices 8 to
     * 10, relying on a null projection returning the table's columns in that order.
     */
    public static FaqItem fromCursor(Cursor cursor) {
        return new FaqItem(cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getInt(6),
                cursor.getInt(7),
                cursor.getString(8),
                cursor.getString(9),
                cursor.getString(10));
    }

    /**
     * Reads nine columns in the order FaqFields.EXTENDED_FIELDS must supply; the id becomes 0 and
     * the body null, so section listings carry titles and the three extra fields but no FAQ text.
     */
    public static FaqItem fromCursorWithoutId(Cursor cursor) {
        return new FaqItem(0L,
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                null,
                cursor.getInt(4),
                cursor.getInt(5),
                cursor.getString(6),
                cursor.getString(7),
                cursor.getString(8));
    }

    /**
     * Get a FAQ with the specified faqId
     * @param faqId
     * @return FaqItem/null, the faq, or null if not found
     */
    @Override
    public FaqItem getByFaqId(String faqId) {
        // Null or empty input gives a blank FaqItem, while a lookup miss gives null.
        if (TextUtils.isEmpty(faqId)) {
            return new FaqItem();
        }

        FaqItem faq = null;
        // Locking on the shared helper serializes open, query and close with every other
        // repository using the same instance.
        synchronized (helper) {
            openReadable();

            Cursor cursor = database.query("faqs", null, "faqId = ?", new String[]{faqId},
                    null, null, null);
            // Only the first matching row is returned if a faqId repeats.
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

            Cursor cursor = database.query("faqs", null, "publishId = ?", new String[]{publishId},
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
                    FaqFields.EXTENDED_FIELDS,
                    "sectionId = ? and isValid=1",
                    new String[]{sectionId}, null, null, null);

            // Collects only the section's rows with isValid 1, in whatever order SQLite returns
            // them, since no ORDER BY is given.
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
        // 1 marks helpful and -1 not helpful; the 0 written at insertion stays until the FAQ is
        // rated.
        values.put("isHelpFull", isHelpFull? 1: -1);
        synchronized (helper) {
            openWritable();
            database.update("faqs", values, "faqId = ?", new String[] { faqId });
            close();
        }
    }

    /**
     * Title search is not supported here
     * @param keyword
     * @return List&lt;FaqItem&gt;, always empty
     */
    @Override
    public List<FaqItem> searchByTitle(String keyword) {
        return new ArrayList<>();
    }

    /**
     * Content search is not supported here
     * @param keyword
     * @return List&lt;FaqItem&gt;, always empty
     */
    @Override
    public List<FaqItem> searchByBody(String keyword) {
        return new ArrayList<>();
    }
}
