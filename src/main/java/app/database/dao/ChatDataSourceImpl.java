/*
 * Reads and writes rows of the faqs table and holds static helpers that turn FAQ JSON into rows
 * and cursor rows into FaqItem objects. Each instance method locks on dbHelper, opens a database,
 * runs one query or update, and calls closeDb before it releases the lock. The db field is
 * therefore only meaningful inside that locked block. insertFaqs works differently: it receives an
 * already open database and runs inside the caller's transaction, as the section import in
 * ChatSource does.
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

public class ChatDataSourceImpl implements FaqRepository {

    public final Continuation dbHelper;

    /**
     * Set by openWritableDb or openReadableDb and still holds the handle after closeDb, so use it
     * only between an open and a close in the same locked block.
     */
    public SQLiteDatabase db;

    public ChatDataSourceImpl() {
        dbHelper = Continuation.getInstance();
    }

    /**
     * Any missing key throws JSONException. isHelpFull always starts at 0, and setHelpful later
     * replaces it with 1 or -1.
     */
    public static ContentValues faqToValues(String sectionId, JSONObject data)
            throws JSONException {
        ContentValues values = new ContentValues();
        values.put("faqId", data.getString("kmContentId"));
        values.put("publishId", data.getString("kmMainid"));
        values.put("sectionId", sectionId);
        values.put("title", data.getString("question"));
        values.put("body", data.getString("content"));
        values.put("isValid", data.getInt("isValid"));
        values.put("isHelpFull", 0);
        return values;
    }

    /**
     * Uses the caller's db and neither opens nor closes it, so it must run inside the caller's
     * lock and transaction. Every FAQ is inserted whatever its validity. The result turns true
     * once any FAQ has isValid 1. A malformed FAQ is thrown on, so the caller rolls back.
     */
    public static boolean insertFaqs(SQLiteDatabase db, String sectionId, JSONArray faqs)
            throws JSONException {
        boolean who = false;
        try {
            for (int j = 0; j < faqs.length(); j++) {
                JSONObject faq = faqs.getJSONObject(j);
                db.insert("faqs", null, faqToValues(sectionId, faq));
                if (!who) {
                    who = faq.getInt("isValid") == 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
        return who;
    }

    /**
     * Expects a cursor from the FaqFields.BASIC_FIELDS projection used by getBySection, read as
     * four strings and then two ints. The id and the fifth string argument are filled with 0 and
     * null.
     */
    public static FaqItem toFaqWithoutId(Cursor cursor) {
        return new FaqItem(0,
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                null,
                cursor.getInt(4),
                cursor.getInt(5));
    }

    /**
     * Reads a full row from a query with no projection, so it depends on the table's column order:
     * a long id, five strings, then two ints.
     */
    public static FaqItem toFaq(Cursor cursor) {
        return new FaqItem(cursor.getLong(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getInt(6),
                cursor.getInt(7));
    }

    public void openWritableDb() {
        db = dbHelper.getWritableDatabase();
    }

    public void openReadableDb() {
        db = dbHelper.getReadableDatabase();
    }

    @Override
    public void setHelpful(boolean helpful, String faqId) {
        ContentValues values = new ContentValues();
        // 1 marks helpful and -1 not helpful, while 0, set at insert, means not yet rated. Every
        // row with this faqId is updated.
        values.put("isHelpFull", helpful ? 1 : -1);
        synchronized (dbHelper) {
            openWritableDb();
            db.update("faqs", values,
                    "faqId = ?", new String[]{faqId});
            closeDb();
        }
    }

    @Override
    public List<FaqItem> getBySection(String sectionId) {
        // A null or empty id returns an empty list without opening the database.
        if (TextUtils.isEmpty(sectionId)) return new ArrayList<>();

        // 只能获得Faq中基本的字段的集合
        List<FaqItem> faqs = new ArrayList<FaqItem>();
        synchronized (dbHelper) {
            openReadableDb();
            // Only valid FAQs of the section are returned, in the order the query yields them.
            Cursor cursor = db.query(
                    "faqs",
                    FaqFields.BASIC_FIELDS,
                    "sectionId = ? and isValid=1",
                    new String[]{sectionId},
                    null, null, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    FaqItem faq = toFaqWithoutId(cursor);
                    faqs.add(faq);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            closeDb();
        }
        return faqs;
    }

    @Override
    public FaqItem getByPublishId(String publishId) {
        // Empty input gives an empty FaqItem, but an id with no matching row gives null, so
        // callers must handle both. If several rows match, only the first is used.
        if (TextUtils.isEmpty(publishId)) return new FaqItem();
        FaqItem faq = null;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "faqs",
                    null,
                    "publishId = ?",
                    new String[]{publishId},
                    null,
                    null,
                    null);
            if (cursor.moveToFirst()) {
                faq = toFaq(cursor);
            }
            cursor.close();
            closeDb();
        }
        return faq;
    }

    @Override
    public FaqItem getByFaqId(String faqId) {
        // Same contract as getByPublishId: an empty FaqItem for empty input, null when no row
        // matches, and otherwise the first matching row.
        if (TextUtils.isEmpty(faqId)) return new FaqItem();
        FaqItem faq = null;
        synchronized (dbHelper) {
            openReadableDb();
            Cursor cursor = db.query(
                    "faqs",
                    null,
                    "faqId = ?",
                    new String[]{faqId},
                    null,
                    null,
                    null);
            if (cursor.moveToFirst()) {
                faq = toFaq(cursor);
            }
            cursor.close();
            closeDb();
        }
        return faq;
    }

    @Override
    public List<FaqItem> searchByTitle(String title) {
        return new ArrayList<>();
    }

    @Override
    public List<FaqItem> searchByBody(String body) {
        return new ArrayList<>();
    }

    public void closeDb() {
        // Closes through the helper rather than the db field, so the next call must reopen with
        // openWritableDb or openReadableDb.
        dbHelper.close();
    }
}
