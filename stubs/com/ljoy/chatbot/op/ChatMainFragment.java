// Stand-in for com.ljoy.chatbot.op.ChatMainFragment, the help-desk SDK's chat screen as a fragment
// (not served). It keeps the conversation list; this app opens the chat as ChatMainActivity.
package com.ljoy.chatbot.op;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ljoy.chatbot.ChatMainActivity;

import java.util.ArrayList;
import java.util.Map;

import support.chat.sdk.model.ChatMessage;
import u2db0.u2d4a.u2d4b.timer.ResetTask;

public class ChatMainFragment extends Fragment {
    public RelativeLayout rl1, rl2, rl3;
    public ListView msgListView;
    public ImageView fullImage;
    public VideoView mVideoView;
    public ImageView load_vedio_anim;
    public ArrayList<ChatMessage> conversations = new ArrayList<ChatMessage>();
    public boolean loading;
    public boolean bottomArenaShown = true;
    public Object[] lastEvaluation;

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public ArrayList<ChatMessage> getConversationDataList() {
        return conversations;
    }

    public void setConversationDataList(ArrayList<ChatMessage> list) {
        if (list != conversations) {
            conversations.clear();
            conversations.addAll(list);
        }
    }

    public void refresConversationListView() {
    }

    public void refreshMsgListFromServr(Map<String, String> map, ArrayList<ChatMessage> tags) {
        conversations.add(ChatMainActivity.toMessage(map, 1, 0));
    }

    public void showConversationInList(String userName, String userIcon, Map<String, String> map, int viewType) {
        conversations.add(ChatMainActivity.toMessage(map, viewType, 0));
    }

    public void showMySelfConversationInList(String userName, String userIcon, Map<String, String> map, int viewType, int sendStatus, ResetTask resetTask) {
        ChatMessage message = ChatMainActivity.toMessage(map, viewType, sendStatus);
        message.setResetTask(resetTask);
        conversations.add(message);
    }

    public void showMsgInList(String conversationId, String conversationTag, Map<String, String> map, int viewType) {
        conversations.add(ChatMainActivity.toMessage(map, viewType, 0));
    }

    public void doSendConversationNetworkPingMsg(String imgFlag, String content, String timeStamp, int sendType) {
    }

    public boolean getisShowConversation() {
        return true;
    }

    public void sendEvaluation(int rating, String suggestionIds, String text) {
        lastEvaluation = new Object[]{rating, suggestionIds, text};
    }

    public void setBottomArena(boolean shown) {
        bottomArenaShown = shown;
    }

    public void setShowProgressBarLoading() {
        loading = true;
    }

    public void setHideProgressBarLoading() {
        loading = false;
    }
}
