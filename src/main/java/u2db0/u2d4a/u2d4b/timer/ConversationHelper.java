package u2db0.u2d4a.u2d4b.timer;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;

import support.chat.sdk.model.ChatMessage;
import chatbot.ui.adapter.ActivityTracker;
import garrimex.faq.web.StringUtils;

/**
 * Updates the status of conversation entries on the chat screens
 */
public class ConversationHelper {
    /**
     * Mark the matching conversation on the chat screen as answered.
     */
    public static void markAnswered(ChatMainActivity activity, String conversationId) {
        // When the list is null or empty or the id is empty, nothing changes and the list is not
        // written back.
        ArrayList<ChatMessage> collection = activity.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId)) {
                        item.setStatus(2);
                        // Only the first matching entry is updated; later entries with the same id
                        // keep their status.
                        break;
                    }
                }
            }
            // Written back even when no entry matched.
            activity.setConversationDataList(collection);
        }
    }

    /**
     * Cancel the reset task of the matching conversation and mark it as closed.
     */
    public static void markClosed(ChatMainActivity activity, String conversationId) {
        ArrayList<ChatMessage> collection = activity.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId)) {
                        // The reset task must be cancelled, not just dropped. Once scheduled it
                        // would still fire, and its run calls markAnswered, which would overwrite
                        // status 3 with 2.
                        if (item.getResetTask() != null) {
                            item.getResetTask().cancelTimer();
                        }
                        item.setResetTask(null);
                        item.setStatus(3);
                        break;
                    }
                }
            }
            activity.setConversationDataList(collection);
        }
    }

    /**
     * Schedule the reset task of the first matching conversation that has one, two minutes ahead
     */
    public static void scheduleExpiry(ChatMainActivity activity, String conversationId) {
        // Unlike the mark methods, this does not write the list back.
        ArrayList<ChatMessage> collection = activity.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId) && item.getResetTask() != null) {
                        // 120000 ms is two minutes. Timer.schedule throws IllegalStateException
                        // for a task already scheduled or cancelled, so each ResetTask can be
                        // scheduled once. Closed entries are skipped because markClosed nulls
                        // their task; a task that has already run is detached and skipped.
                        if (item.getResetTask().getTimer() == null) {
                            item.setResetTask(null);
                            continue;
                        }
                        item.getResetTask().getTimer().schedule(item.getResetTask(), 120000L);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Cancel the reset task of the matching conversation and mark it as closed.
     */
    public static void markClosed(ChatMainFragment fragment, String conversationId) {
        // Same steps as the activity overload, applied to the fragment's list.
        ArrayList<ChatMessage> collection = fragment.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId)) {
                        if (item.getResetTask() != null) {
                            item.getResetTask().cancelTimer();
                        }
                        item.setResetTask(null);
                        item.setStatus(3);
                        break;
                    }
                }
            }
            fragment.setConversationDataList(collection);
        }
    }

    /**
     * Mark the matching conversation on the chat screen as answered.
     */
    public static void markAnswered(ChatMainFragment fragment, String conversationId) {
        ArrayList<ChatMessage> collection = fragment.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId)) {
                        item.setStatus(2);
                        break;
                    }
                }
            }
            fragment.setConversationDataList(collection);
        }
    }

    /**
     * Mark the matching conversation as answered on every open chat screen.
     */
    public static void markAnswered(String conversationId) {
        // The activity and fragment lists are updated separately, and either may be absent.
        // ResetTask calls this from its Timer thread.
        ChatMainActivity activity = ActivityTracker.getChatActivity();
        ChatMainFragment fragment = ActivityTracker.getChatFragment();
        if (activity != null) {
            markAnswered(activity, conversationId);
        }
        if (fragment != null) {
            markAnswered(fragment, conversationId);
        }
    }

    /**
     * Mark the matching conversation as closed on every open chat screen.
     */
    public static void markClosed(String conversationId) {
        // Each screen's matching entry has its own reset task cancelled before the status changes.
        ChatMainActivity activity = ActivityTracker.getChatActivity();
        ChatMainFragment fragment = ActivityTracker.getChatFragment();
        if (activity != null) {
            markClosed(activity, conversationId);
        }
        if (fragment != null) {
            markClosed(fragment, conversationId);
        }
    }

    /**
     * Schedule the reset task of the matching conversation on every open chat screen
     */
    public static void scheduleExpiry(String conversationId) {
        // If activity and fragment entries share one ResetTask, the second schedule call throws
        // IllegalStateException.
        ChatMainActivity activity = ActivityTracker.getChatActivity();
        ChatMainFragment fragment = ActivityTracker.getChatFragment();
        if (activity != null) {
            scheduleExpiry(activity, conversationId);
        }
        if (fragment != null) {
            scheduleExpiry(fragment, conversationId);
        }
    }

    /**
     * Schedule the reset task of the first matching conversation that has one, two minutes ahead
     */
    public static void scheduleExpiry(ChatMainFragment fragment, String conversationId) {
        ArrayList<ChatMessage> collection = fragment.getConversationDataList();
        if (collection != null && collection.size() > 0 && !StringUtils.isEmpty(conversationId)) {
            for (int i = 0, length = collection.size(); i < length; i++) {
                ChatMessage item = collection.get(i);
                if (item != null && !StringUtils.isEmpty(item.getConversationId())) {
                    if (item.getConversationId().equals(conversationId) && item.getResetTask() != null) {
                        if (item.getResetTask().getTimer() == null) {
                            item.setResetTask(null);
                            continue;
                        }
                        item.getResetTask().getTimer().schedule(item.getResetTask(), 120000L);
                        break;
                    }
                }
            }
        }
    }
}
