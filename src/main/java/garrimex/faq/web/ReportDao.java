/*
 * Routes a user's outgoing chat message to the open chat screens, which are the activity, the
 * fragment or both as found through ActivityTracker, and keeps their conversation lists in step.
 * Text goes through sendTextMessage, and files or media go through sendChatMessage. Online, the
 * message is posted as a PendingSendTask on the EventBus or uploaded by MediaUploader. Offline, it
 * is only shown locally with msgStatus 2. dispatchMessage is the resend entry point: it first
 * drops the old entry with the same timeId, then sends again.
 */
package garrimex.faq.web;

import android.app.Activity;
import android.util.Log;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import com.support.sdk.core.AppContext;
import com.support.sdk.core.EventBus;
import app.chat.message.reply.PendingSendTask;
import app.lifecycle.LaunchTracker;
import support.chat.sdk.model.ChatMessage;
import helpdesk.faq.web.model.ConversationKey;
import u2db0.u2d4a.u2d4b.timer.ResetTask;
import chatbot.ui.adapter.ActivityTracker;

public class ReportDao {

	/**
	 * Returns false while LaunchTracker.firstActivityMarked is false; once it is set, this
	 * logs and returns true. For Unity or Cocos hosts the startup delay check runs before the
	 * flag is read.
	 */
	public static boolean isInitNormal() {
		String LOG_TAG = "Elva";
		if(LaunchTracker.isUnity || LaunchTracker.isCocos){
			LaunchTracker.checkStartupDelay();
		}
		if(!LaunchTracker.firstActivityMarked){
			return false;
		} else {
			Log.d(LOG_TAG,"Info:Helpdesk Init state normal.");
			return true;
		}
	}

	public static void sendChatMessage(String imgFlag, String contentStr, String path, Activity activity, ChatMainActivity chatMainActivity, ChatMainFragment chatMainFragment) {
		// One timestamp is reused for the upload, the PendingSendTask and the offline entry, so
		// all three refer to the same message.
		long time = System.currentTimeMillis();
		// Falls back to contentStr when no local path is given; e.g. path "" and contentStr
		// "a.png" give filePath "a.png".
		String filePath = StringUtils.isEmpty(path) ? contentStr : path;
		if(JsonUtils.isOnline(activity)) {
			// Content that is already an http URL goes through sendFileMessage and is queued at
			// once on the EventBus; the File is built from filePath with its file prefix stripped.
			if (!StringUtils.isEmpty(contentStr) && ImageUtils.isHttpUrl(contentStr) && !StringUtils.isEmpty(filePath)) {
				File file = new File(ImageUtils.stripFilePrefix(filePath));
				MediaUploader.sendFileMessage(activity, file, imgFlag, String.valueOf(time));
				NavControllerHelper.dismissKeyboard(activity);
				PendingSendTask pt = new PendingSendTask(contentStr, imgFlag, time);
				EventBus.getInstance().post(pt);
			} else if (!StringUtils.isEmpty(filePath)){
				if("1".equals(imgFlag)) {
					File file = new File(ImageUtils.stripFilePrefix(filePath));
					MediaUploader.uploadInBackground(activity, file, imgFlag, String.valueOf(time), "Upload-Image");
				} else if("2".equals(imgFlag)) {
					File file = new File(ImageUtils.stripFilePrefix(filePath));
					MediaUploader.uploadInBackground(activity, file, imgFlag, String.valueOf(time), "Upload-Vedio");
				}
			}
		} else {
			// Offline, the file path itself becomes the shown message text.
			showLocalMessage(imgFlag, filePath, activity, time, chatMainActivity, chatMainFragment);
		}
	}

	/**
	 * Removes only the first entry whose non-empty timeId equals timeId, then writes the list back
	 * and redraws even when nothing matched. The break is needed because removal shifts later
	 * indices while len stays fixed.
	 */
	public static void removeConversation(ChatMainActivity chatMainActivity, String timeId) {
		ArrayList<ChatMessage> conversations = chatMainActivity.getConversationDataList();
		if (conversations != null && conversations.size() > 0) {
			int len = conversations.size();
			for (int i = 0; i < len; i++) {
				ChatMessage conversation = conversations.get(i);
				if (conversation != null && !StringUtils.isEmpty(conversation.getTimeId()) && conversation.getTimeId().equals(timeId)) {
					conversations.remove(i);
					break;
				}
			}
		}
		chatMainActivity.setConversationDataList(conversations);
		chatMainActivity.refreshConversationListView();
	}

	/**
	 * Each open target has its old entry for timeId removed before the message is sent again; flag
	 * "0" takes the text path, any other flag the file path. With neither open, nothing happens.
	 */
	public static void dispatchMessage(Activity activity, String imgFlag, String contentStr, String timeId, String path) {
		ChatMainActivity chatMainActivity = ActivityTracker.getChatActivity();
		ChatMainFragment chatMainFragment = ActivityTracker.getChatFragment();
		if(chatMainActivity != null) {
			if("0".equals(imgFlag)) {
				removeConversation(chatMainActivity, timeId);
				sendTextMessage(imgFlag, contentStr, activity, chatMainActivity, chatMainFragment);
			} else {
				removeConversation(chatMainActivity, timeId);
				sendChatMessage(imgFlag, contentStr, path, activity, chatMainActivity, chatMainFragment);
			}
		}
		if(chatMainFragment != null) {
			if("0".equals(imgFlag)) {
				removeConversationFromFragment(chatMainFragment, timeId);
				sendTextMessage(imgFlag, contentStr, activity, chatMainActivity, chatMainFragment);
			} else {
				removeConversationFromFragment(chatMainFragment, timeId);
				sendChatMessage(imgFlag, contentStr, path, activity, chatMainActivity, chatMainFragment);
			}
		}
	}

	public static void sendTextMessage(String imgFlag, String contentStr, Activity activity, ChatMainActivity chatMainActivity, ChatMainFragment chatMainFragment) {
		Map<String, String> mapContent = new HashMap<String, String>();
		long time = System.currentTimeMillis();
		if(!"0".equals(imgFlag)){
			mapContent.put("imgFlag", imgFlag);
		}
		mapContent.put("timeStamp", String.valueOf(time));
		mapContent.put("msg", contentStr);
		NavControllerHelper.dismissKeyboard(activity);

		// Online, only text is echoed to the UI before the PendingSendTask is posted for every
		// flag; offline, each open target gets the entry with status 2 and nothing is queued.
		if(JsonUtils.isOnline(activity)) {
			if("0".equals(imgFlag)) {
				showMessageOnUi(mapContent, activity);
			}
			PendingSendTask pt = new PendingSendTask(contentStr, imgFlag ,time);
			EventBus.getInstance().post(pt);
		} else {
			mapContent.put("msgStatus", String.valueOf(2));
			AppContext context = AppContext.getInstance();
			ConversationKey conversationKey = context.getUserInfo();
			if(chatMainActivity != null){
				chatMainActivity.showConversationInList(conversationKey.getUserName(), conversationKey.getUserIcon(), mapContent, 0);
			}
			if(chatMainFragment != null){
				chatMainFragment.showConversationInList(conversationKey.getUserName(),conversationKey.getUserIcon(), mapContent, 0);
			}
		}
	}

	/**
	 * Online, the message is shown as the user's own pending entry with a ResetTask on a fresh
	 * Timer; offline, the keyboard is hidden and the entry is shown with status 2.
	 */
	public static void showSendingMessage(ChatMainActivity chatMainActivity, Map<String, String> mapContent, Activity activity) {
		AppContext context = AppContext.getInstance();
		ConversationKey conversationKey = context.getUserInfo();
		if(JsonUtils.isOnline(activity)) {
			// timer task keyed by the message timestamp
			Timer timer = new Timer();
			ResetTask resetTask = new ResetTask(timer, mapContent.get("timeStamp"));
			chatMainActivity.showMySelfConversationInList(conversationKey.getUserName(), conversationKey.getUserIcon(),
					mapContent, 0, 1, resetTask);
		} else {
			mapContent.put("msgStatus", String.valueOf(2));
			NavControllerHelper.dismissKeyboard(activity);
			if(chatMainActivity != null) {
				chatMainActivity.showConversationInList(conversationKey.getUserName(),conversationKey.getUserIcon(), mapContent, 0);
			}
		}
	}

	/**
	 * The activity and the fragment go through parallel helpers, so one message can appear in
	 * both.
	 */
	public static void showMessageOnUi(Map<String, String> mapContent, Activity activity) {
		ChatMainActivity chatMainActivity = ActivityTracker.getChatActivity();
		ChatMainFragment chatMainFragment = ActivityTracker.getChatFragment();
		if (chatMainActivity != null) {
			showSendingMessage(chatMainActivity, mapContent, activity);
		}
		if(chatMainFragment != null) {
			showMySelfMessage(chatMainFragment, mapContent, activity);
		}
	}

	/**
	 * contentStr becomes the message with msgStatus 2; when called from sendChatMessage it is a
	 * file path. Nothing is queued or uploaded.
	 */
	public static void showLocalMessage(String imgFlag, String contentStr, Activity activity, long time, ChatMainActivity chatMainActivity, ChatMainFragment chatMainFragment) {
		AppContext context = AppContext.getInstance();
		ConversationKey conversationKey = context.getUserInfo();
		Map<String, String> mapContent = new HashMap<String, String>();
		mapContent.put("msg", contentStr);
		mapContent.put("imgFlag", imgFlag);
		mapContent.put("timeStamp", String.valueOf(time));
		mapContent.put("msgStatus", String.valueOf(2));
		NavControllerHelper.dismissKeyboard(activity);

		if(chatMainActivity != null) {
			chatMainActivity.showConversationInList(conversationKey.getUserName(),conversationKey.getUserIcon(), mapContent, 0);
		}
		if(chatMainFragment != null){
			chatMainFragment.showConversationInList(conversationKey.getUserName(),conversationKey.getUserIcon(), mapContent, 0);
		}
	}

	/**
	 * When both targets are open, the fragment's list replaces the activity's. With neither open,
	 * an empty list is returned.
	 */
	public static ArrayList<ChatMessage> getConversationList() {
		ArrayList<ChatMessage> listRet = new ArrayList<>();
		ChatMainActivity chatMainActivity = ActivityTracker.getChatActivity();
		ChatMainFragment chatMainFragment = ActivityTracker.getChatFragment();
		if (chatMainActivity != null) {
			listRet = chatMainActivity.getConversationDataList();
			listRet = filterConversationList(listRet);
		}
		if(chatMainFragment != null){
			listRet = chatMainFragment.getConversationDataList();
			listRet = filterConversationList(listRet);
		}

		return listRet;
	}

	// keeps only entries of type 1 or 2
	public static ArrayList<ChatMessage> filterConversationList(ArrayList<ChatMessage> listAll) {
		// Always returns a new list, empty for null or empty input, and skips null entries; e.g.
		// entries of types 1, 3 and 2 give a list of the first and third.
		ArrayList<ChatMessage>  listRet = new ArrayList<>();
		if(listAll != null && listAll.size() > 0) {
			int len = listAll.size();
			for (int i = 0; i < len; i++) {
				ChatMessage conversation = listAll.get(i);
				if(conversation != null) {
					if(conversation.getType() == 1 ||
							conversation.getType() == 2){
						listRet.add(conversation);
					}
				}
			}
		}
		return listRet;
	}

	/**
	 * Same first-match removal as removeConversation, applied to the fragment's list and refreshed
	 * through the fragment's own method.
	 */
	public static void removeConversationFromFragment(ChatMainFragment chatMainFragment, String timeId) {
		ArrayList<ChatMessage> conversations = chatMainFragment.getConversationDataList();
		if (conversations != null && conversations.size() > 0) {
			int len = conversations.size();
			for (int i = 0; i < len; i++) {
				ChatMessage conversation = conversations.get(i);
				if (conversation != null && !StringUtils.isEmpty(conversation.getTimeId()) && conversation.getTimeId().equals(timeId)) {
					conversations.remove(i);
					break;
				}
			}
		}
		chatMainFragment.setConversationDataList(conversations);
		chatMainFragment.refresConversationListView();
	}

	/**
	 * Fragment counterpart of showSendingMessage, with the same online and offline split.
	 */
	public static void showMySelfMessage(ChatMainFragment chatMainFragment, Map<String, String> mapContent, Activity activity) {
		AppContext context = AppContext.getInstance();
		ConversationKey conversationKey = context.getUserInfo();
		if(JsonUtils.isOnline(activity)) {
			// timer task keyed by the message timestamp
			Timer timer = new Timer();
			ResetTask resetTask = new ResetTask(timer, mapContent.get("timeStamp"));
			chatMainFragment.showMySelfConversationInList(conversationKey.getUserName(), conversationKey.getUserIcon(),
					mapContent, 0, 1, resetTask);
		} else {
			mapContent.put("msgStatus", String.valueOf(2));
			NavControllerHelper.dismissKeyboard(activity);
			if(chatMainFragment != null){
				chatMainFragment.showConversationInList(conversationKey.getUserName(),conversationKey.getUserIcon(), mapContent, 0);
			}
		}
	}
}
