/*
 * Wraps an org.json JSONObject so callers can read fields without handling JSONException. Each
 * getter first checks has(key) and returns null when the key is absent; getList returns an empty
 * list instead. If reading a present key throws, the getter prints the stack trace and returns
 * null, or for getList the elements already read. rawJson is a snapshot taken in the constructor,
 * so reassigning json later does not change it.
 */
package app.push.mqtt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage {
    public String rawJson;
    public JSONObject json;

    /**
     * obj must be non-null, because toString is called on it right away.
     */
    public JsonMessage(JSONObject obj) {
        this.json = obj;
        this.rawJson = obj.toString();
    }

    public boolean has(String key) {
        try {
            return json.has(key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * A present key whose value cannot be read as an int also yields null after the stack trace is
     * printed, so callers cannot tell a missing key from an unreadable one.
     */
    public Integer getInt(String key) {
        if (!has(key)) {
            return null;
        }
        Integer result = null;
        try {
            result = json.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public String getString(String key) {
        if (!has(key)) {
            return null;
        }
        String result = null;
        try {
            result = json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The nested object is wrapped in a new JsonMessage, which takes its own rawJson snapshot of
     * just that sub-object.
     */
    public JsonMessage getObject(String key) {
        if (!has(key)) {
            return null;
        }
        try {
            JSONObject object = json.getJSONObject(key);
            return new JsonMessage(object);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }

    public String getRawJson() {
        return rawJson;
    }

    /**
     * If an element is not an object, the loop stops there and the list keeps only the elements
     * wrapped before it; for example [{..},{..},3] yields two entries.
     */
    public List<JsonMessage> getList(String key) {
        List<JsonMessage> array = new ArrayList<>();
        if (!has(key)) {
            return array;
        }
        try {
            JSONArray jsonArray = json.getJSONArray(key);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    array.add(new JsonMessage(object));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }

    /**
     * Same contract as getInt, but for long values: null when the key is absent or unreadable.
     */
    public Long getLong(String key) {
        if (!has(key)) {
            return null;
        }
        Long longValue = null;
        try {
            longValue = json.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return longValue;
    }
}
