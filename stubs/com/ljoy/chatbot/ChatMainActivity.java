// Stand-in for com.ljoy.chatbot.ChatMainActivity, the chat screen of the help-desk SDK, which no
// registry serves. It keeps the conversation as a list shown with the part's own rows
// (ChatItemAdapter), and while open it keeps the chat connection up (HeartbeatTimer). After a
// message of the user it runs the part's network check (NetworkDiagnosis), which asks to check
// the network when the conversation has a trigger word of the init answer. When the agent closes
// a conversation (pushOverflagChat, which the part turns into a row of status 3), it adds one
// rating card (a row of viewType 10, EvaluationView) with the SDK's rating settings (RATING).
package com.ljoy.chatbot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.evaluation.EvaluationView;
import app.push.mqtt.MqttChatClient;
import chatbot.ui.adapter.ActivityTracker;
import chatbot.ui.adapter.ChatItemAdapter;
import com.support.sdk.core.AppContext;
import garrimex.faq.web.NetworkDiagnosis;
import sdk.support.core.model.EvaluationData;
import support.chat.sdk.model.ChatMessage;
import u2db0.u2d4a.u2d4b.timer.HeartbeatTimer;
import u2db0.u2d4a.u2d4b.timer.ResetTask;

public class ChatMainActivity extends Activity {
    /** The SDK's rating settings: the card's texts, the highest rating that asks why, the suggestions. */
    public static final EvaluationData RATING = new EvaluationData();

    static {
        RATING.evaluationText = "How did we do?";
        RATING.hatedText = "Not helpful";
        RATING.lovedText = "Very helpful";
        RATING.maxRating = 3;
        String[] suggestions = {"Slow reply", "Did not solve my problem", "Unfriendly"};
        for (int i = 0; i < suggestions.length; i++) {
            EvaluationData.EvaluationSuggestion suggestion = new EvaluationData.EvaluationSuggestion();
            suggestion.setId(i + 1);
            suggestion.setText(suggestions[i]);
            RATING.suggestions.add(suggestion);
        }
    }

    public RelativeLayout rl1, rl2, rl3;
    public ListView msgListView;
    public ImageView fullImage;
    public VideoView videoView;
    public ImageView loadVideoAnim;
    public ProgressBar loading;
    public ChatItemAdapter adapter;
    public ArrayList<ChatMessage> conversations = new ArrayList<ChatMessage>();
    public boolean bottomArenaShown = true;
    /** The last rating sent from the rating card: rating, suggestion ids, text. */
    public Object[] lastEvaluation;
    /** The closed rows that a rating card was added for. */
    public final Set<ChatMessage> rated = new HashSet<ChatMessage>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        rl1 = new RelativeLayout(this);
        msgListView = new ListView(this);
        msgListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        rl1.addView(msgListView);
        rl2 = new RelativeLayout(this);
        fullImage = new ImageView(this);
        rl2.addView(fullImage);
        rl3 = new RelativeLayout(this);
        videoView = new VideoView(this);
        loadVideoAnim = new ImageView(this);
        rl3.addView(videoView);
        rl3.addView(loadVideoAnim);
        loading = new ProgressBar(this);
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        root.addView(rl1);
        root.addView(rl2);
        root.addView(rl3);
        root.addView(loading);
        setContentView(root);
        adapter = new ChatItemAdapter(this, conversations);
        msgListView.setAdapter(adapter);
        ActivityTracker.setCurrentActivity(this);
        ActivityTracker.setChatActivity(this);
        MqttChatClient.getSharedClient().setLoggedIn();
        HeartbeatTimer.getInstance().start2();
    }

    @Override
    protected void onDestroy() {
        HeartbeatTimer.getInstance().stop();
        if (ActivityTracker.getChatActivity() == this) {
            ActivityTracker.setChatActivity(null);
        }
        super.onDestroy();
    }

    /** A row for the message in map ("msg", "imgFlag", "timeStamp", "msgStatus"). */
    public static ChatMessage toMessage(Map<String, String> map, int viewType, int sendStatus) {
        ChatMessage message = new ChatMessage();
        message.setViewType(viewType);
        message.setContent(map.get("msg"));
        message.setMsgType(map.get("imgFlag") == null ? "0" : map.get("imgFlag"));
        message.setTimeId(map.get("timeStamp"));
        message.setConversationId(map.get("timeStamp"));
        message.setTaskKey(map.get("timeStamp"));
        message.setSendStatus(map.get("msgStatus") == null ? sendStatus : Integer.parseInt(map.get("msgStatus")));
        return message;
    }

    public void addMessage(final ChatMessage message) {
        addMessage(message, false);
    }

    /** Adds the row; after a message of the user the network check looks at the conversation. */
    public void addMessage(final ChatMessage message, final boolean fromUser) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversations.add(message);
                adapter.notifyDataSetChanged();
                if (fromUser) {
                    NetworkDiagnosis.diagnoseNetwork(ChatMainActivity.this, conversations);
                }
            }
        });
    }

    public ArrayList<ChatMessage> getConversationDataList() {
        return conversations;
    }

    public void setConversationDataList(ArrayList<ChatMessage> list) {
        if (list != conversations) {
            conversations.clear();
            conversations.addAll(list);
        }
        // A row that the agent closed (status 3, from pushOverflagChat) asks for one rating.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ChatMessage row : new ArrayList<ChatMessage>(conversations)) {
                    if (row.getStatus() == 3 && rated.add(row)) {
                        addRating();
                    }
                }
            }
        });
    }

    /** The agent closed a conversation: a new rating card. */
    public void addRating() {
        AppContext.getInstance().evaluationData = RATING;
        EvaluationView.resetState();
        ChatMessage card = new ChatMessage();
        card.setViewType(10);
        addMessage(card);
    }

    public void refreshConversationListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** A reply of the bot or an agent. */
    public void refreshMsgListFromServr(Map<String, String> map, ArrayList<ChatMessage> tags) {
        addMessage(toMessage(map, 1, 0));
    }

    /** A message of the user shown without sending it (offline). */
    public void showConversationInList(String userName, String userIcon, Map<String, String> map, int viewType) {
        addMessage(toMessage(map, viewType, 0), true);
    }

    public void showMySelfConversationInList(String userName, String userIcon, Map<String, String> map, int viewType, int sendStatus, ResetTask resetTask) {
        ChatMessage message = toMessage(map, viewType, sendStatus);
        message.setResetTask(resetTask);
        addMessage(message, true);
    }

    public void showMsgInList(String conversationId, String conversationTag, Map<String, String> map, int viewType) {
        addMessage(toMessage(map, viewType, 0));
    }

    public void doSendConversationNetworkPingMsg(String imgFlag, String content, String timeStamp, int sendType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("msg", content);
        map.put("imgFlag", imgFlag);
        map.put("timeStamp", timeStamp);
        addMessage(toMessage(map, 0, 0));
    }

    public boolean isShowingConversation() {
        return true;
    }

    public void sendEvaluation(int rating, String suggestionIds, String text) {
        lastEvaluation = new Object[]{rating, suggestionIds, text};
    }

    public void setBottomArena(boolean shown) {
        bottomArenaShown = shown;
    }

    public void showLoadingProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideLoadingProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.GONE);
            }
        });
    }
}
