/*
 * Holds the rating card's data, with getters only, filled by writing the public fields.
 * Suggestions are identified by id alone: equals and hashCode ignore text, so two suggestions with
 * the same id count as one in sets and map lookups.
 */
package sdk.support.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the rating card of the chat shows: its texts, the highest rating that still asks why, and
 * the suggestions the user can tick.
 */
public class EvaluationData {
    public String evaluationText = "";
    public String hatedText = "";
    public String lovedText = "";
    public int maxRating;
    /**
     * Starts as an empty list, so callers can iterate it without a null check unless the field is
     * reassigned.
     */
    public List<EvaluationSuggestion> suggestions = new ArrayList<EvaluationSuggestion>();

    public String getEvaluationText() { return evaluationText; }
    public String getHatedText() { return hatedText; }
    public String getLovedText() { return lovedText; }
    public int getMaxRating() { return maxRating; }
    public List<EvaluationSuggestion> getSuggestions() { return suggestions; }

    public static class EvaluationSuggestion {
        public int id;
        public String text;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }

        @Override
        public boolean equals(Object o) {
            return o instanceof EvaluationSuggestion && ((EvaluationSuggestion) o).id == id;
        }

        @Override
        public int hashCode() { return id; }

        /**
         * Returns the label, so a list that renders items through toString shows the suggestion
         * text, or null when text is unset.
         */
        @Override
        public String toString() { return text; }
    }
}
