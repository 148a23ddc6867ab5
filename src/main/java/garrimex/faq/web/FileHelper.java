/*
 * Small static file and JSON helpers: one turns a map into JSON text, one reads a text file into a
 * single string, and one reads the first entry listed in a directory.
 */
package garrimex.faq.web;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONObject;

public class FileHelper {

    public static String toJsonString(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    /**
     * Line breaks are dropped, because each line is appended with no separator. Any IOException,
     * including a missing file, makes the method return "".
     */
    public static String readFileText(String transactionFile) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            FileInputStream in = new FileInputStream(transactionFile);
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return builder.toString();
    }

    /**
     * The order of listFiles is not defined, so "first" means any entry. The path is joined
     * without a separator, so fileDir must end with '/'.
     */
    public static String readFirstFile(String fileDir) {

        File dir = new File(fileDir);
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            String fileName = files[0].getName();
            if (!StringUtils.isEmpty(fileName)) {
                return readFileText(fileDir + fileName);
            }

        }
        // Returned when the directory is missing, unreadable or empty.
        return "";
    }
}
