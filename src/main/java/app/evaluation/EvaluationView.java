/*
 * Builds and drives one evaluation card in a chat message list, made of a star rating bar, up to
 * ten selectable suggestion chips, a free-text box and a submit button. findViews loads the shared
 * EvaluationData from AppContext, looks up the views, attaches the chip listeners and fills one
 * chip per suggestion. bindData then runs: if the message already has a rating it locks the bar;
 * otherwise it installs a RatingListener, and on later binds it first restores the form from the
 * static fields. A rating at or below the data's max rating opens the feedback panel, where submit
 * needs at least one selected chip; a higher rating hides the panel and clears the selection.
 * Submitting stores the rating on the message and sends it through whichever chat activity or
 * fragment ActivityTracker holds.
 */
package app.evaluation;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.support.sdk.core.AppContext;
import support.chat.sdk.model.ChatMessage;
import sdk.support.core.model.EvaluationData;
import sdk.support.core.model.EvaluationData.EvaluationSuggestion;
import chatbot.ui.adapter.ActivityTracker;
import garrimex.faq.web.LanguageUtil;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.StringUtils;

/**
 * @see MessageView
 */
public class EvaluationView extends MessageView implements View.OnClickListener {

    /**
     * Resource names of the ten chip views, in slot order. The same strings are the keys the
     * toggle methods use in selectedSuggestions, so restoreSelections can turn a stored key back
     * into the matching chip.
     */
    public static final String[] SUGGESTION_KEYS = new String[]{
            "garrimex_ctv_evaluation_suggest_one",
            "garrimex_ctv_evaluation_suggest_two",
            "garrimex_ctv_evaluation_suggest_three",
            "garrimex_ctv_evaluation_suggest_four",
            "garrimex_ctv_evaluation_suggest_five",
            "garrimex_ctv_evaluation_suggest_six",
            "garrimex_ctv_evaluation_suggest_seven",
            "garrimex_ctv_evaluation_suggest_eight",
            "garrimex_ctv_evaluation_suggest_nine",
            "garrimex_ctv_evaluation_suggest_ten"};

    /**
     * These four fields are static, so every EvaluationView shares them. They outlive any single
     * view, which lets bindData rebuild the form after the view is recreated. resetState is the
     * only method here that clears all four together.
     */
    public static boolean evaluationStarted = false;
    /**
     * Selected chips keyed by their resource name, for example
     * "garrimex_ctv_evaluation_suggest_three" mapped to a suggestion built from slot three's id
     * and text. Its key set is what gets joined and sent on a low-rating submit, and its size
     * decides whether submit is enabled.
     */
    public static HashMap<String, EvaluationSuggestion> selectedSuggestions = new HashMap<String, EvaluationSuggestion>();
    /**
     * Last text typed into the feedback box. bindData writes it back into the box when the view is
     * built again.
     */
    public static String feedbackText = "";
    /**
     * Star count currently chosen, with 0 meaning none yet. A positive value makes a new
     * RatingListener reuse it instead of the default rating.
     */
    public static int savedRating;
    /**
     * Stays null until findViews finds data in AppContext, and bindData does nothing while it is
     * null.
     */
    public EvaluationData evaluationData;
    /**
     * The ten chip slots, found by resource name in initializeViews. Each one is shown only when a
     * suggestion is placed in it.
     */
    public CheckedTextView suggestOne;
    public CheckedTextView suggestTwo;
    public CheckedTextView suggestThree;
    public CheckedTextView suggestFour;
    public CheckedTextView suggestFive;
    public CheckedTextView suggestSix;
    public CheckedTextView suggestSeven;
    public CheckedTextView suggestEight;
    public CheckedTextView suggestNine;
    public CheckedTextView suggestTen;
    /**
     * Submit button. Its enabled state and background opacity are switched together by
     * enableSubmit and disableSubmit.
     */
    public ImageButton evaluationButton;
    /**
     * Shown only by showCriticResult for a high rating, and hidden again by lockRating or by its
     * own click.
     */
    public ImageButton storeReviewButton;
    public RatingBar ratingBar;
    /**
     * Panel holding the chips and the text box. It is visible only while the chosen rating is at
     * or below the data's max rating.
     */
    public LinearLayout feedbackLayout;
    public EditText suggestEditText;
    public TextView evaluationText;
    public TextView hatedText;
    public TextView lovedText;
    /**
     * Suggestions from the evaluation data. Their position in this list picks the chip slot, with
     * index 0 going to slot one.
     */
    public List<EvaluationSuggestion> suggestions = new ArrayList<EvaluationSuggestion>();
    /**
     * Server ids of the suggestions placed in each slot, recorded by the showSuggest methods. A
     * toggle copies the id into the suggestion it stores, so an id is 0 for a slot that never
     * received a suggestion.
     */
    public int suggestOneId;
    public int suggestTwoId;
    public int suggestThreeId;
    public int suggestFourId;
    public int suggestFiveId;
    public int suggestSixId;
    public int suggestSevenId;
    public int suggestEightId;
    public int suggestNineId;
    public int suggestTenId;

    /**
     * Creates evaluation view
     *
     * @param context the parent context
     * @param m       the data
     */
    public EvaluationView(final Activity context, final ChatMessage m) {
        super(context, m, "garrimex_evaluation");
    }

    /**
     * Returns the shared state to its first-bind values. The next bindData call then takes the
     * first-time branch and applies a fresh default rating.
     */
    public static void resetState() {
        evaluationStarted = false;
        if (selectedSuggestions != null) {
            selectedSuggestions.clear();
        }
        savedRating = 0;
        feedbackText = "";
    }

    /**
     * When no evaluation data is loaded, this returns before any view is looked up. bindData
     * makes the same check, so the unset view fields are never touched.
     */
    @Override
    public void findViews() {
        // The data comes from a shared AppContext instance rather than from the message, so every
        // evaluation card reads the same texts and suggestions.
        evaluationData = AppContext.getInstance().getEvaluationData();
        if (evaluationData == null) {
            return;
        }

        // May be null or empty; renderEvaluation then leaves every chip as the layout defines it.
        suggestions = this.evaluationData.getSuggestions();

        // Views must be found before listeners are attached and texts are set, because both of the
        // later steps dereference the view fields.
        initializeViews();
        attachListeners();
        renderEvaluation();
    }

    /**
     * Runs after findViews. On the first bind since resetState it sets up the rating from scratch.
     * On any later bind it puts back the rating, text and chip selection held in the static
     * fields. Both paths end by showing the critic result when the message carries one.
     */
    @Override
    public void bindData() {
        if (evaluationData == null) {
            return;
        }
        if (!evaluationStarted) {
            evaluationStarted = true;
            // Clearing the saved rating before attachRatingListeners makes the RatingListener
            // constructor take its default-rating branch instead of reusing a stale value.
            savedRating = 0;
            // A positive rating on the message means it was already submitted, so the bar is made
            // read-only and no listeners are attached.
            if (message.getRating() > 0) {
                lockRating();
            } else {
                // The bottom area is switched off on both possible hosts while the user rates. The
                // submit click in RatingListener turns it back on.
                ChatMainActivity chatActivity = ActivityTracker.getChatActivity();
                if (chatActivity != null) {
                    chatActivity.setBottomArena(false);
                }
                ChatMainFragment chatFragment = ActivityTracker.getChatFragment();
                if (chatFragment != null) {
                    chatFragment.setBottomArena(false);
                }
                // Attaching the listener also applies the default rating and lays out the panel
                // for it, through the RatingListener constructor.
                attachRatingListeners();
            }
        } else {
            // restore the state kept across view recreation
            ratingBar.setRating(savedRating);
            // The text is put back before the selection calls, because setSelection needs an index
            // within the current text. Using feedbackText.length() places the cursor at its end.
            suggestEditText.setText(feedbackText);
            suggestEditText.setSelection(feedbackText.length());
            // This only redraws chips as selected. The map itself already holds the entries, since
            // it is static.
            restoreSelections();
            // Reapplies panel visibility and submit state for the restored rating. With a saved
            // rating of 0 it hides both the panel and the submit button.
            updateRatingPanel(savedRating);
            // The message may have been rated between binds, so the lock check is made again here
            // and not only on the first bind.
            if (message.getRating() > 0) {
                lockRating();
            } else {
                attachRatingListeners();
            }
        }
        // Runs on both branches, so a finished critic result overrides the panel and submit
        // visibility set above.
        showCriticResult();
    }

    /**
     * Each id is resolved from its resource name at run time. A name missing from the layout would
     * leave that field null, and the next call on it would throw.
     */
    public final void initializeViews() {
        suggestOne = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_one"));
        suggestTwo = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_two"));
        suggestThree = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_three"));
        suggestFour = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_four"));
        suggestFive = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_five"));
        suggestSix = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_six"));
        suggestSeven = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_seven"));
        suggestEight = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_eight"));
        suggestNine = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_nine"));
        suggestTen = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_ten"));

        // The submit button, rating bar, panel, text box and the three label views are looked up
        // the same way as the chips.
        evaluationButton = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_rl_btn_evaluation"));
        storeReviewButton = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_rl_btn_store_review"));
        ratingBar = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ratingBar1"));
        feedbackLayout = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_ll_evaluation_feedback"));
        suggestEditText = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_et_evaluation_suggest"));
        evaluationText = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_tv_evaluation"));
        hatedText = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_tv_evaluation_hated"));
        lovedText = rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_tv_evaluation_loved"));
    }

    /**
     * One shared click handler serves all ten chips; onClick tells them apart by view id.
     */
    public final void attachListeners() {
        suggestOne.setOnClickListener(this);
        suggestTwo.setOnClickListener(this);
        suggestThree.setOnClickListener(this);
        suggestFour.setOnClickListener(this);
        suggestFive.setOnClickListener(this);
        suggestSix.setOnClickListener(this);
        suggestSeven.setOnClickListener(this);
        suggestEight.setOnClickListener(this);
        suggestNine.setOnClickListener(this);
        suggestTen.setOnClickListener(this);

        // The typed text is copied into the static feedbackText so that bindData can put it
        // back after the view is recreated.
        suggestEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    feedbackText = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
    }

    /**
     * Fills the three label texts from the evaluation data, then places the suggestions into chip
     * slots according to how many there are.
     */
    public final void renderEvaluation() {

        evaluationText.setText(evaluationData.getEvaluationText());
        hatedText.setText(evaluationData.getHatedText());
        lovedText.setText(evaluationData.getLovedText());

        // An empty or null list skips slot binding entirely.
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            bindSuggestionsByCount(suggestionCount);
        }
    }

    /**
     * Chooses a binder by list size from 1 to 10. Every binder walks the whole list and maps index
     * i to slot i+1. For example, 3 suggestions go to bindFirstThree and fill slots one, two and
     * three.
     */
    public final void bindSuggestionsByCount(final int suggestionCount) {
        switch (suggestionCount) {
            case 1:
                bindAllSuggestionsFirst();
                break;
            case 2:
                bindFirstTwo();
                break;
            case 3:
                bindFirstThree();
                break;
            case 4:
                bindFirstFour();
                break;
            case 5:
                bindFirstFive();
                break;
            case 6:
                bindFirstSix();
                break;
            case 7:
                bindFirstSeven();
                break;
            case 8:
                bindFirstEight();
                break;
            case 9:
                bindFirstNine();
                break;
            case 10:
                bindAllSuggestions();
                break;
            // A count of 0 or above 10 matches no case, so no chip is filled.
            default:
                break;
        }
    }

    /**
     * Used only for a single suggestion. The loop therefore runs once and fills slot one.
     */
    public final void bindAllSuggestionsFirst() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                showSuggestOne(s);
            }
        }
    }

    /**
     * Handles a list of two: index 0 goes to slot one and index 1 to slot two. bindFirstThree up
     * to bindFirstNine repeat this pattern with one more slot each.
     */
    public final void bindFirstTwo() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                // An index with no case is ignored, but a list this binder is chosen for never has
                // such an index.
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstThree() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstFour() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstFive() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstSix() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                    case 5:
                        showSuggestSix(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstSeven() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                    case 5:
                        showSuggestSix(s);
                        break;
                    case 6:
                        showSuggestSeven(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstEight() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                    case 5:
                        showSuggestSix(s);
                        break;
                    case 6:
                        showSuggestSeven(s);
                        break;
                    case 7:
                        showSuggestEight(s);
                        break;
                }
            }
        }
    }

    public final void bindFirstNine() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                    case 5:
                        showSuggestSix(s);
                        break;
                    case 6:
                        showSuggestSeven(s);
                        break;
                    case 7:
                        showSuggestEight(s);
                        break;
                    case 8:
                        showSuggestNine(s);
                        break;
                }
            }
        }
    }

    /**
     * Handles exactly ten suggestions, filling every slot from index 0 to 9.
     */
    public final void bindAllSuggestions() {
        if (suggestions != null && suggestions.size() > 0) {
            final int suggestionCount = suggestions.size();
            for (int i = 0; i < suggestionCount; i++) {
                final EvaluationSuggestion s = suggestions.get(i);
                switch (i) {
                    case 0:
                        showSuggestOne(s);
                        break;
                    case 1:
                        showSuggestTwo(s);
                        break;
                    case 2:
                        showSuggestThree(s);
                        break;
                    case 3:
                        showSuggestFour(s);
                        break;
                    case 4:
                        showSuggestFive(s);
                        break;
                    case 5:
                        showSuggestSix(s);
                        break;
                    case 6:
                        showSuggestSeven(s);
                        break;
                    case 7:
                        showSuggestEight(s);
                        break;
                    case 8:
                        showSuggestNine(s);
                        break;
                    case 9:
                        showSuggestTen(s);
                        break;
                }
            }
        }
    }

    /**
     * Records the suggestion's id for slot one, makes the chip visible and shows its text. The
     * other showSuggest methods do the same for their own slot.
     */
    public final void showSuggestOne(final EvaluationSuggestion s) {
        suggestOneId = s.getId();
        // A visibility of 0 is View.VISIBLE.
        suggestOne.setVisibility(0);
        suggestOne.setText(s.getText());
    }

    public final void showSuggestTwo(final EvaluationSuggestion s) {
        suggestTwoId = s.getId();
        suggestTwo.setVisibility(0);
        suggestTwo.setText(s.getText());
    }

    public final void showSuggestThree(final EvaluationSuggestion s) {
        suggestThreeId = s.getId();
        suggestThree.setVisibility(0);
        suggestThree.setText(s.getText());
    }

    public final void showSuggestFour(final EvaluationSuggestion s) {
        suggestFourId = s.getId();
        suggestFour.setVisibility(0);
        suggestFour.setText(s.getText());
    }

    public final void showSuggestFive(final EvaluationSuggestion s) {
        suggestFiveId = s.getId();
        suggestFive.setVisibility(0);
        suggestFive.setText(s.getText());
    }

    public final void showSuggestSix(final EvaluationSuggestion s) {
        suggestSixId = s.getId();
        suggestSix.setVisibility(0);
        suggestSix.setText(s.getText());
    }

    public final void showSuggestSeven(final EvaluationSuggestion s) {
        suggestSevenId = s.getId();
        suggestSeven.setVisibility(0);
        suggestSeven.setText(s.getText());
    }

    public final void showSuggestEight(final EvaluationSuggestion s) {
        suggestEightId = s.getId();
        suggestEight.setVisibility(0);
        suggestEight.setText(s.getText());
    }

    public final void showSuggestNine(final EvaluationSuggestion s) {
        suggestNineId = s.getId();
        suggestNine.setVisibility(0);
        suggestNine.setText(s.getText());
    }

    public final void showSuggestTen(final EvaluationSuggestion s) {
        suggestTenId = s.getId();
        suggestTen.setVisibility(0);
        suggestTen.setText(s.getText());
    }

    /**
     * Hides the feedback panel, then creates one listener for both the submit button and the
     * rating bar. The constructor can show the panel again at once if the starting rating is low
     * enough.
     */
    public final void attachRatingListeners() {
        feedbackLayout.setVisibility(View.GONE);
        RatingListener listener = new RatingListener();
        evaluationButton.setOnClickListener(listener);
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    /**
     * Holds the rating chosen in this card and performs the submit. Its constructor sets the
     * starting rating, so creating one changes the bar, savedRating and the panel immediately.
     */
    public class RatingListener implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
        /**
         * Whole-star rating that submit will send.
         */
        public int rating;
        /**
         * Id of one selected suggestion, copied onto the message at submit. It keeps its earlier
         * value, 0 on a new listener, when nothing is selected.
         */
        public int suggestionId;

        /**
         * Picks the starting rating in order: a saved rating, then the configured default if it is
         * at least 1, otherwise 5. For example, with savedRating 0 and a default of 0 the result
         * is 5, and savedRating becomes 5.
         */
        public RatingListener() {
            if (savedRating > 0) {
                rating = savedRating;
            } else if (AppContext.getInstance().defaultRating >= 1) {
                rating = AppContext.getInstance().defaultRating;
                savedRating = rating;
            } else {
                rating = 5;
                savedRating = rating;
            }

            // Setting the bar here can also trigger onRatingChanged, since this listener is
            // installed on the bar after the constructor returns; the panel is updated explicitly
            // right after so it matches the starting rating.
            ratingBar.setRating(rating);
            updateRatingPanel(rating);
        }

        /**
         * Keeps the field and the shared savedRating in step with the bar, then relays out the
         * panel for the new value.
         */
        @Override
        public void onRatingChanged(final RatingBar ratingBar, final float rating,
                                    final boolean fromUser) {
            // The float is truncated, so a value of 3.5 becomes 3.
            this.rating = (int) rating;
            savedRating = this.rating;
            updateRatingPanel(this.rating);
        }

        /**
         * Submits the evaluation. It stores the rating and one suggestion id on the message, then
         * sends through each host that is present.
         */
        @Override
        public void onClick(final View v) {
            // Takes the first non-null entry the map yields. HashMap iteration order is unrelated
            // to the order in which chips were picked, so with several selections which id is
            // chosen is not fixed.
            for (final EvaluationSuggestion selectedSuggestionData : selectedSuggestions.values()) {
                if (selectedSuggestionData != null) {
                    suggestionId = selectedSuggestionData.getId();
                    break;
                }
            }

            // The bar becomes read-only, so the rating cannot be changed after submit.
            ratingBar.setIsIndicator(true);
            message.setRating(rating);
            message.setSuggestionId(suggestionId);
            if (null != ActivityTracker.getChatActivity()) {
                // A rating of 4 or more is sent with null keys and empty text, even if chips or
                // text were entered earlier.
                if (rating >= 4) {
                    ActivityTracker.getChatActivity().sendEvaluation(rating, null, "");
                } else {
                    // Below 4 the selected chip keys are joined by StringUtils and sent together
                    // with the current text of the feedback box.
                    ActivityTracker.getChatActivity().sendEvaluation(rating, StringUtils.joinKeys(selectedSuggestions), getSuggestEditText().getText().toString());
                }

                // Restores the bottom area that bindData switched off when rating began.
                ActivityTracker.getChatActivity().setBottomArena(true);
            }
            // Checked independently of the activity, so when both hosts are tracked each of them
            // receives the evaluation.
            if (null != ActivityTracker.getChatFragment()){
                if (rating >= 4) {
                    ActivityTracker.getChatFragment().sendEvaluation(rating, null, "");
                } else {
                    ActivityTracker.getChatFragment().sendEvaluation(rating, StringUtils.joinKeys(selectedSuggestions), getSuggestEditText().getText().toString());
                }

                ActivityTracker.getChatFragment().setBottomArena(true);
            }
        }
    }

    /**
     * Handles the store-review button. It hides the button and recreates the hosting activity
     * through LanguageUtil, covering both the chat activity and the fragment's activity.
     */
    public class StoreReviewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            storeReviewButton.setVisibility(View.GONE);
            if (null != ActivityTracker.getChatActivity()) {
                LanguageUtil.recreateActivity(ActivityTracker.getChatActivity());
            }
            // For the fragment host, the activity is taken from the fragment and is skipped when
            // it is null.
            if (null != ActivityTracker.getChatFragment()) {
                FragmentActivity lifecycleActivity = ActivityTracker.getChatFragment().getLifecycleActivity();
                if (null != lifecycleActivity) {
                    LanguageUtil.recreateActivity(lifecycleActivity);
                }
            }
        }
    }

    /**
     * Used by the RatingListener submit to read the current feedback text.
     */
    private EditText getSuggestEditText() {
        return suggestEditText;
    }

    /**
     * Lays out the card for a rating. A rating of 0 hides the panel and submit button. A rating at
     * or below the max rating shows the panel, with submit enabled only if chips are selected. A
     * higher rating hides the panel, clears selections and text, and enables submit. For example,
     * with a max rating of 3, a rating of 2 shows the chips and a rating of 5 does not.
     */
    public final void updateRatingPanel(int rating) {
        // Returns early, so the button is not shown again and the list is not scrolled.
        if (rating == 0) {
            feedbackLayout.setVisibility(View.GONE);
            evaluationButton.setVisibility(View.GONE);
            return;
        } else if (rating <= evaluationData.getMaxRating()) {
            // Submit is disabled first and then re-enabled by refreshSubmitButton only when the
            // map is non-empty.
            feedbackLayout.setVisibility(View.VISIBLE);
            disableSubmit();
            refreshSubmitButton();
        } else {
            // Leaving the low range discards earlier chip choices and typed text, so they are not
            // sent later.
            feedbackLayout.setVisibility(View.GONE);
            if (selectedSuggestions != null) {
                selectedSuggestions.clear();
            }
            feedbackText = "";
            enableSubmit();
        }

        // Any non-zero rating makes the submit button visible.
        if (evaluationButton.getVisibility() != View.VISIBLE) {
            evaluationButton.setVisibility(View.VISIBLE);
        }

        // Scrolls each host's message list to its last row so the resized card stays in view. A
        // host's list is assumed non-null when the host is tracked.
        if (null != ActivityTracker.getChatActivity()) {
            ListView lv = ActivityTracker.getChatActivity().msgListView;
            lv.setSelection(lv.getCount() - 1);
        }
        if (null != ActivityTracker.getChatFragment()) {
            ListView lv = ActivityTracker.getChatFragment().msgListView;
            lv.setSelection(lv.getCount() - 1);
        }
    }

    /**
     * An alpha of 0x50, which is 80 of 255 or about 31% opacity, dims the button to show it is
     * disabled.
     */
    public final void disableSubmit() {
        evaluationButton.setEnabled(false);
        evaluationButton.getBackground().setAlpha(0x50);
    }

    /**
     * Full alpha 0xFF restores the normal look together with enabling.
     */
    public final void enableSubmit() {
        evaluationButton.setEnabled(true);
        evaluationButton.getBackground().setAlpha(0xFF);
    }

    /**
     * Routes a chip click to its toggle by comparing the view id with each resource id, resolved
     * by name on every click.
     */
    @Override
    public void onClick(final View view) {
        int viewId = view.getId();

        if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_one")) {
            toggleSuggestOne();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_two")) {
            toggleSuggestTwo();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_three")) {
            toggleSuggestThree();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_four")) {
            toggleSuggestFour();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_five")) {
            toggleSuggestFive();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_six")) {
            toggleSuggestSix();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_seven")) {
            toggleSuggestSeven();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_eight")) {
            toggleSuggestEight();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_nine")) {
            toggleSuggestNine();
        } else if (viewId == LocaleHelper.getResourceId(activity, "id", "garrimex_ctv_evaluation_suggest_ten")) {
            toggleSuggestTen();
        }

        // Runs after every click, even one that matched no chip, so the submit state always
        // follows the current selection size.
        refreshSubmitButton();
    }

    /**
     * The chip's checked flag decides the direction. An unchecked chip is selected and a new
     * suggestion is stored under its key. A checked chip is reset to black and its key removed.
     * The other toggle methods repeat this for their own slot and key.
     */
    public final void toggleSuggestOne() {
        // Read before any change, because the branch below flips it.
        boolean checked = suggestOne.isChecked();
        String text = suggestOne.getText().toString();
        if (!checked) {
            markSuggestOneSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestOneId);
            s.setText(text);
            // Putting under a fixed key means re-selecting the same chip replaces its entry rather
            // than adding a second one.
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_one", s);
        } else {
            // Reverses markSuggestOneSelected: unchecked state, black text and the black shape
            // background.
            suggestOne.setChecked(false);
            suggestOne.setTextColor(Color.BLACK);
            suggestOne.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_one");
        }
    }

    /**
     * Same as toggleSuggestOne, using slot two's view, its stored id and its key.
     */
    public final void toggleSuggestTwo() {
        boolean checked = suggestTwo.isChecked();
        String text = suggestTwo.getText().toString();
        if (!checked) {
            markSuggestTwoSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestTwoId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_two", s);
        } else {
            suggestTwo.setChecked(false);
            suggestTwo.setTextColor(Color.BLACK);
            suggestTwo.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_two");
        }

    }

    public final void toggleSuggestThree() {
        boolean checked = suggestThree.isChecked();
        String text = suggestThree.getText().toString();
        if (!checked) {
            markSuggestThreeSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestThreeId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_three", s);
        } else {
            suggestThree.setChecked(false);
            suggestThree.setTextColor(Color.BLACK);
            suggestThree.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_three");
        }


    }

    public final void toggleSuggestFour() {
        boolean checked = suggestFour.isChecked();
        String text = suggestFour.getText().toString();
        if (!checked) {
            markSuggestFourSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestFourId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_four", s);
        } else {
            suggestFour.setChecked(false);
            suggestFour.setTextColor(Color.BLACK);
            suggestFour.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_four");
        }
    }

    public final void toggleSuggestFive() {
        boolean checked = suggestFive.isChecked();
        String text = suggestFive.getText().toString();
        if (!checked) {
            markSuggestFiveSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestFiveId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_five", s);
        } else {
            suggestFive.setChecked(false);
            suggestFive.setTextColor(Color.BLACK);
            suggestFive.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_five");
        }
    }

    public final void toggleSuggestSix() {
        boolean checked = suggestSix.isChecked();
        String text = suggestSix.getText().toString();
        if (!checked) {
            markSuggestSixSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestSixId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_six", s);
        } else {
            suggestSix.setChecked(false);
            suggestSix.setTextColor(Color.BLACK);
            suggestSix.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_six");
        }
    }

    public final void toggleSuggestSeven() {
        boolean checked = suggestSeven.isChecked();
        String text = suggestSeven.getText().toString();
        if (!checked) {
            markSuggestSevenSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestSevenId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_seven", s);
        } else {
            suggestSeven.setChecked(false);
            suggestSeven.setTextColor(Color.BLACK);
            suggestSeven.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_seven");
        }
    }


    public final void toggleSuggestEight() {
        boolean checked = suggestEight.isChecked();
        String text = suggestEight.getText().toString();
        if (!checked) {
            markSuggestEightSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestEightId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_eight", s);
        } else {
            suggestEight.setChecked(false);
            suggestEight.setTextColor(Color.BLACK);
            suggestEight.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_eight");
        }
    }

    public final void toggleSuggestNine() {
        boolean checked = suggestNine.isChecked();
        String text = suggestNine.getText().toString();
        if (!checked) {
            markSuggestNineSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestNineId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_nine", s);
        } else {
            suggestNine.setChecked(false);
            suggestNine.setTextColor(Color.BLACK);
            suggestNine.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_nine");
        }
    }

    public final void toggleSuggestTen() {
        boolean checked = suggestTen.isChecked();
        String text = suggestTen.getText().toString();
        if (!checked) {
            markSuggestTenSelected();
            // generate suggestion
            final EvaluationSuggestion s = new EvaluationSuggestion();
            s.setId(suggestTenId);
            s.setText(text);
            selectedSuggestions.put("garrimex_ctv_evaluation_suggest_ten", s);
        } else {
            suggestTen.setChecked(false);
            suggestTen.setTextColor(Color.BLACK);
            suggestTen.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_black_shape"));
            selectedSuggestions.remove("garrimex_ctv_evaluation_suggest_ten");
        }
    }

    /**
     * Applies the selected look: checked state, red text and the red shape background. Both toggle
     * and restoreSelections call it, so the two always draw a selected chip the same way.
     */
    public final void markSuggestOneSelected() {
        suggestOne.setChecked(true);
        suggestOne.setTextColor(Color.RED);
        suggestOne.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestTwoSelected() {
        suggestTwo.setChecked(true);
        suggestTwo.setTextColor(Color.RED);
        suggestTwo.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestThreeSelected() {
        suggestThree.setChecked(true);
        suggestThree.setTextColor(Color.RED);
        suggestThree.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestFourSelected() {
        suggestFour.setChecked(true);
        suggestFour.setTextColor(Color.RED);
        suggestFour.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestFiveSelected() {
        suggestFive.setChecked(true);
        suggestFive.setTextColor(Color.RED);
        suggestFive.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestSixSelected() {
        suggestSix.setChecked(true);
        suggestSix.setTextColor(Color.RED);
        suggestSix.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestSevenSelected() {
        suggestSeven.setChecked(true);
        suggestSeven.setTextColor(Color.RED);
        suggestSeven.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestEightSelected() {
        suggestEight.setChecked(true);
        suggestEight.setTextColor(Color.RED);
        suggestEight.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestNineSelected() {
        suggestNine.setChecked(true);
        suggestNine.setTextColor(Color.RED);
        suggestNine.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    public final void markSuggestTenSelected() {
        suggestTen.setChecked(true);
        suggestTen.setTextColor(Color.RED);
        suggestTen.setBackgroundResource(LocaleHelper.getResourceId(activity, "drawable", "garrimex_btn_red_shape"));
    }

    /**
     * Submit is enabled exactly when at least one chip is selected.
     */
    public final void refreshSubmitButton() {
        if (selectedSuggestions.size() > 0) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }

    /**
     * Redraws as selected each chip whose key is in the shared map, after the view was built
     * again. Map keys that are not among SUGGESTION_KEYS are ignored.
     */
    public final void restoreSelections() {
        // Returns without work when the map is empty, leaving every chip in its layout state.
        if (SUGGESTION_KEYS != null && SUGGESTION_KEYS.length > 0 && selectedSuggestions != null && selectedSuggestions.size() > 0) {
            for (final String s : SUGGESTION_KEYS) {
                for (final String key : selectedSuggestions.keySet()) {
                    // Each known key is compared with every stored key, and the switch maps the
                    // matching name to its chip.
                    if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(key) && s.equals(key)) {
                        switch (key) {
                            case "garrimex_ctv_evaluation_suggest_one":
                                markSuggestOneSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_two":
                                markSuggestTwoSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_three":
                                markSuggestThreeSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_four":
                                markSuggestFourSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_five":
                                markSuggestFiveSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_six":
                                markSuggestSixSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_seven":
                                markSuggestSevenSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_eight":
                                markSuggestEightSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_nine":
                                markSuggestNineSelected();
                                break;
                            case "garrimex_ctv_evaluation_suggest_ten":
                                markSuggestTenSelected();
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * When the message carries a finished critic result, replaces the input part of the card with
     * the result text and hides submit. For a high rating with store review enabled, it also shows
     * the store-review section.
     */
    public final void showCriticResult() {
        // Both conditions must hold: status 2 and critic type 1. Any other combination leaves the
        // card as bindData set it.
        if (this.message.getStatus() == 2 && 1 == this.message.getCriticType()) {
            feedbackLayout.setVisibility(View.GONE);

            RelativeLayout layout = (RelativeLayout) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_msg_critic_result2"));
            TextView tv = (TextView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_critic_result2"));
            layout.setVisibility(View.VISIBLE);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(14);
            tv.setText(this.message.getCriticResult());
            // Hiding submit here overrides the visibility updateRatingPanel gave it, because this
            // runs last in bindData.
            evaluationButton.setVisibility(View.GONE);

            // show store review section
            if (message.getRating() > 4 && AppContext.getInstance().isStoreReviewEnabled()) {
                // This block runs only when the message's rating is above 4, that is 5 or more,
                // and AppContext has store review turned on.
                RelativeLayout storeReviewLayout = (RelativeLayout) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_msg_store_review"));
                TextView storeReviewTextView = (TextView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_store_review"));
                storeReviewLayout.setVisibility(View.VISIBLE);
                storeReviewTextView.setTextColor(Color.BLACK);
                storeReviewTextView.setTextSize(14);
                storeReviewTextView.setText(this.message.getStoreReviewText());

                storeReviewButton.setVisibility(View.VISIBLE);
                // The listener is attached each time this block runs; setOnClickListener replaces
                // any earlier one.
                StoreReviewClickListener onClickListener = new StoreReviewClickListener();
                storeReviewButton.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Shows a submitted rating as read-only. The bar displays the message's rating, the
     * store-review button is hidden, and the panel is hidden when the message has no feedback.
     */
    public final void lockRating() {
        // As an indicator the rating bar ignores touches, so no new rating can be picked.
        ratingBar.setIsIndicator(true);
        // hide StoreReview
        storeReviewButton.setVisibility(View.GONE);
        ratingBar.setRating(this.message.getRating());
        // With a feedback count of 0 the panel is hidden; otherwise its visibility is left
        // unchanged.
        if (0 == message.getFeedbackCount()) {
            feedbackLayout.setVisibility(View.GONE);
        }
    }
}
