/*
 * A plain data row with no logic. Each accessor reads or writes one public field with no checks or
 * side effects. Unset fields keep Java defaults: numbers read 0, flags false, and text, tagId and
 * resetTask null. Some fields have only a getter, only a setter, or neither, and those are filled
 * by writing the public field directly.
 */
package support.chat.sdk.model;

import u2db0.u2d4a.u2d4b.timer.ResetTask;

/**
 * One row of the support conversation: a text, image or video message, an FAQ tag, an upload task
 * or an evaluation card. viewType picks the row view (10 evaluation, 1 left, 0 right, other middle).
 */
public class ChatMessage {
    /**
     * The default of 0 means a row whose view type is never set is shown as a right-side row.
     */
    public int viewType;
    public int type;
    public int kind;
    public int status;
    public int sendStatus;
    public String msgType;
    public String content;
    public String url;
    public String mediaType;
    public String localPath;
    public String iconName;
    public String timeId;
    public String sessionId;
    public String conversationId;
    public boolean uploading;
    public boolean processing;
    public String taskKey;
    public String taskTitle;
    public String taskResult;
    /**
     * This is Integer rather than int, so a row without a tag holds null. Unboxing getTagId() into
     * an int then throws NullPointerException.
     */
    public Integer tagId;
    public String tagName;
    /**
     * The field holds a reference only. setResetTask replaces it without stopping or cancelling
     * the task it held before.
     */
    public ResetTask resetTask;
    public int rating;
    public int suggestionId;
    public int criticType;
    public String criticResult;
    public int feedbackCount;
    public String storeReviewText;

    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getKind() { return kind; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getSendStatus() { return sendStatus; }
    public void setSendStatus(int sendStatus) { this.sendStatus = sendStatus; }
    public String getMsgType() { return msgType; }
    public void setMsgType(String msgType) { this.msgType = msgType; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUrl() { return url; }
    public String getMediaType() { return mediaType; }
    public String getLocalPath() { return localPath; }
    public String getIconName() { return iconName; }
    public String getTimeId() { return timeId; }
    public void setTimeId(String timeId) { this.timeId = timeId; }
    public String getSessionId() { return sessionId; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public boolean isUploading() { return uploading; }
    public void setUploading(boolean uploading) { this.uploading = uploading; }
    public void setProcessing(boolean processing) { this.processing = processing; }
    public String getTaskKey() { return taskKey; }
    public void setTaskKey(String taskKey) { this.taskKey = taskKey; }
    public String getTaskTitle() { return taskTitle; }
    public void setTaskResult(String taskResult) { this.taskResult = taskResult; }
    /**
     * Compare two tag ids with equals, not ==. Outside the small range that Integer caches, ==
     * compares object identity and can report equal ids as different.
     */
    public Integer getTagId() { return tagId; }
    public void setTagId(Integer tagId) { this.tagId = tagId; }
    public String getTagName() { return tagName; }
    public void setTagName(String tagName) { this.tagName = tagName; }
    public ResetTask getResetTask() { return resetTask; }
    public void setResetTask(ResetTask resetTask) { this.resetTask = resetTask; }
    public int getRating() { return rating; }
    public void setRating(int rating) { this.rating = rating; }
    public void setSuggestionId(int suggestionId) { this.suggestionId = suggestionId; }
    public int getCriticType() { return criticType; }
    public String getCriticResult() { return criticResult; }
    public int getFeedbackCount() { return feedbackCount; }
    public String getStoreReviewText() { return storeReviewText; }
}
