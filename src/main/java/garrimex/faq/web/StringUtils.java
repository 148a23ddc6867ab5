/*
 * Static helpers for the FAQ and chat code, none of which keeps state. They test text for
 * emptiness and equality while tolerating null, turn text into a hex digest used for cache names,
 * colour keyword matches as spans, and convert between comma-separated text and lists.
 */
package garrimex.faq.web;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

import sdk.support.core.model.EvaluationData.EvaluationSuggestion;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Equal text; two nulls are equal. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(String a, String b) {
        return isEqual(a, b);
    }

    /** MD5 of the text as hex, used to name cached files. */
    public static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            // Signum 1 makes the 16 digest bytes a positive number, so no minus sign appears.
            // %032x pads with leading zeros to exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // The fallback is the decimal String.hashCode. It is shorter than a digest and can
            // collide far more often.
            return String.valueOf(s.hashCode());
        }
    }

    /** The text with every case-insensitive occurrence of keyword coloured. */
    public static SpannableString highlight(String text, String keyword) {
        // Null text becomes an empty span string, so callers get a non-null result even when
        // nothing is highlighted.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(keyword)) {
            return spannable;
        }
        for (int i = 0; i + keyword.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, keyword, 0, keyword.length())) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Together with the loop's i++, this jumps past the match, so matches never
                // overlap. The keyword "aa" in "aaa" colours only characters 0 to 2.
                i += keyword.length() - 1;
            }
        }
        return spannable;
    }

    /** The ids of the chosen suggestions, comma separated. */
    public static String joinKeys(Map<String, EvaluationSuggestion> selected) {
        StringBuilder sb = new StringBuilder();
        // Ids follow the map's own iteration order. Null values are skipped without adding a
        // comma, so no ",," appears.
        for (EvaluationSuggestion s : selected.values()) {
            if (s == null) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(s.getId());
        }
        return sb.toString();
    }

    /** The comma-separated items, trimmed, without empty ones. */
    public static ArrayList<String> split(String s) {
        ArrayList<String> list = new ArrayList<String>();
        if (isEmpty(s)) return list;
        for (String part : s.split(",")) {
            // Items made only of whitespace are dropped, so " a, ,b " gives [a, b].
            if (!part.trim().isEmpty()) list.add(part.trim());
        }
        return list;
    }
}
