/*
 * Keeps recent log entries in a static list, newest first. error (and its alias e) passes the call
 * through record, which builds a map of message, level and tag and pushes it through add before
 * also writing to the Android log. drain hands back the whole list and leaves it empty. A
 * holder-created singleton carries the debug flag that print checks.
 */
package garrimex.faq.web;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * In-memory buffer of the most recent log entries.
 */
public class LogBuffer {
    /**
     * The check is size greater than the cap, made before inserting, so the list settles at 101
     * entries: at 101 the oldest is dropped and the new one brings it back to 101.
     */
    private static final int MAX_LOG_COUNT = 100;
    /**
     * Shared by every static method here with no locking; each entry is a map built by record.
     */
    public static LinkedList<HashMap> entries = new LinkedList<HashMap>();

    public static int error(String tag, String msg) {
        record(Log.ERROR, tag, msg);
        return Log.e(tag, msg);
    }

    public static int e(String tag, String msg) {
        return error(tag, msg);
    }

    public static void add(HashMap data) {
        if (entries.size() > MAX_LOG_COUNT) {
            try {
                entries.removeLast();
            } catch (NoSuchElementException e) {
                Log.d("ElvaLog", "Exception No Such Element", e);
            }
        }
        entries.addFirst(data);
    }

    /**
     * Returns null, not an empty list, when nothing is buffered; otherwise every entry in the same
     * newest-first order.
     */
    public static ArrayList<HashMap> drain() {
        if (entries.size() == 0)
            return null;
        ArrayList<HashMap> local = new ArrayList<HashMap>();
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            try {
                HashMap data = entries.removeFirst();
                local.add(data);
            } catch (NoSuchElementException e) {
                Log.d("ElvaLog", "Exception No Such Element", e);
            }
        }
        entries.clear();
        return local;
    }

    public static void clear() {
        entries.clear();
    }

    public static void report(String message) {
    }

    public static void record(Integer level, String tag, String message) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("message", message);
        data.put("level", level);
        data.put("tag", tag);
        add(data);
    }

    /**
     * Using static holder
     */
    public static class InstanceHolder {
        public static final LogBuffer instance = new LogBuffer();
        public static LogBuffer get() {
            return instance;
        }
    }

    /**
     * print reads this flag from the singleton, not from the instance it is called on, so set it
     * on getInstance().
     */
    public boolean debugEnabled = false;

    public void print(String message) {
        if (LogBuffer.getInstance().debugEnabled) {
            System.out.println(message);
        }
    }

    public static LogBuffer getInstance() {
        return InstanceHolder.get();
    }
}
