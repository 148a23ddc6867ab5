/*
 * Decides, from chat message contents or saved FAQ item ids, whether to run a traceroute or a ping
 * against the configured server host. On the result, it may offer a confirmation dialog; if the
 * user accepts, a network-ping message is sent through whichever chat screen is tracked. The tag
 * lists for both probes are loaded from a JSON config by applyDiagnosisConfig and kept in
 * MqttChatClient, so the tag checks can only match after that call. Static flags hold the dialog
 * state and the values from which resolveNetworkCode derives a string status code. Probe results
 * arrive on listener callbacks, so UI work is posted to the activity's UI thread.
 */
package garrimex.faq.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import garrimex.faq.web.config.filter.NetworkFilter;
import com.support.sdk.core.AppContext;
import garrimex.faq.web.diagnosis.DiagnosisParams;
import garrimex.faq.web.diagnosis.PingClient;
import garrimex.faq.web.diagnosis.PingClient.PingListener;
import garrimex.faq.web.diagnosis.PingClient.PingResult;
import garrimex.faq.web.diagnosis.TraceRouteClient;
import garrimex.faq.web.diagnosis.TraceRouteClient.TraceRouteListener;
import garrimex.faq.web.diagnosis.TraceRouteClient.TraceRouteResult;
import support.chat.sdk.model.ChatMessage;
import app.push.mqtt.MqttChatClient;
import garrimex.faq.web.task.MessageSender;
import chatbot.ui.adapter.ActivityTracker;

public class NetworkDiagnosis {
    /**
     * Read by resolveNetworkCode: the value "3" wins over every other rule, and any value is
     * returned as is for lists with fewer than two messages.
     */
    public static String networkStatusFlag = "0";
    /**
     * Only the value "7" is checked; it makes either resolution table return "7" unless an earlier
     * rule in that table fires first.
     */
    public static String networkErrorFlag = "0"; // 网络出错
    /**
     * Keeps a second confirmation dialog from stacking on an open one; it is set when a dialog is
     * shown and cleared on dismiss or when the owning activity is gone.
     */
    public static boolean dialogShowing = false;
    /**
     * Held weakly so the stored activity is not kept alive after it is destroyed; it is only read
     * to detect a stale dialogShowing.
     */
    private static WeakReference<Activity> dialogOwner;
    /**
     * The value "8" is checked before the error flag in both resolution tables, so busy outranks
     * error.
     */
    public static String networkBusyFlag = "0";

    // 网络服务测试
    public static void diagnoseNetwork(final Activity activity, ArrayList<ChatMessage> chatList) {
        // Traceroute takes precedence: when both tag kinds match and neither probe was sent, only
        // traceroute is requested. The sent flags live in MqttChatClient and are not set here.
        if (matchesTraceTag(chatList) && !MqttChatClient.traceSent) { // 没发送过Traceroute
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求traceroute");
            requestTraceRoute(activity);
        } else if (matchesPingTag(chatList) && !MqttChatClient.pingSent) { // 没发送过Ping
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求Ping");
            requestPing(activity);
        }
    }

    // TraceRoute请求
    public static void requestTraceRoute(final Activity activity) {
        String serverUrl = AppContext.getConfig().getServerUrl();
        // The scheme is removed before probing. A null or empty URL starts no probe, so no
        // callback and no dialog follow.
        serverUrl = stripScheme(serverUrl);
        if (!StringUtils.isEmpty(serverUrl)) {
            try {
                // Errors thrown while starting the probe are printed and swallowed. lastMessage
                // and lastTopic are written before the result is handled, so they describe the
                // latest probe.
                TraceRouteClient.traceRoute(serverUrl, new DiagnosisParams(), new TraceRouteListener() {
                    @Override
                    public void onResult(TraceRouteResult result) {
                        System.out.println("network++ TraceRoute类型");
                        MqttChatClient.lastMessage = "network,traceroute";
                        MqttChatClient.lastTopic = "traceroute";
                        // sendType 1 marks traceroute and ping passes 2; the value travels
                        // unchanged to doSendConversationNetworkPingMsg if the user confirms.
                        handleTraceResult(result, activity, 1);
                    }
                });
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    // TraceRoute结果
    public static void handleTraceResult(final TraceRouteResult result, final Activity activity, int sendType) {
        processTraceResult(result, activity, sendType);
    }

    // Ping请求
    public static void requestPing(final Activity activity) {
        String serverUrl = AppContext.getConfig().getServerUrl();
        serverUrl = stripScheme(serverUrl);

        if (!StringUtils.isEmpty(serverUrl)) {
            try {
                // Same host preparation as requestTraceRoute; the count 5 is passed to the ping
                // client as is.
                PingClient.ping(serverUrl, 5, new DiagnosisParams(), new PingListener() {
                    @Override
                    public void onResult(PingResult result) {
                        System.out.println("network++ ping类型");
                        MqttChatClient.lastMessage = "network,ping";
                        MqttChatClient.lastTopic = "ping";
                        handlePingResult(result, activity, 2);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Ping结果
    public static void handlePingResult(PingResult result, final Activity activity, int sendType) {
        processPingResult(result, activity, sendType);
    }

    // 判断网络code
    public static String resolveNetworkCode(final ArrayList<ChatMessage> chatList) {
        // A status flag of "3" short-circuits every list check, whatever the list size.
        if (networkStatusFlag.equals("3")) return networkStatusFlag;
        // A null list or one with zero or one message returns the stored flag, which is "0" unless
        // something has changed it.
        if (chatList != null && chatList.size() > 1) {
            // 按照类型优先级确定标志 type是3时优先级最高
            if (containsAnyKnownType(chatList)) {
                return resolveCodeByPriority(chatList);
            }
            // 按照类型优先级确定标志使用
            return resolveCodeFallback(chatList);
        }
        return NetworkDiagnosis.networkStatusFlag;
    }

    /**
     * 保存配置
     */
    public static void applyDiagnosisConfig(String param) {
        if (!StringUtils.isEmpty(param)) {
            try {
                // Traceroute tags go to the chat topic list and ping tags to the push topic list;
                // the tag checks read those lists. A missing key gives an empty string from
                // optString, and a list is only replaced when its value passes the emptiness
                // check. Malformed JSON is printed and leaves both lists unchanged.
                JSONObject jsonObj = new JSONObject(param);
                String traceroute = jsonObj.optString("traceroute");
                String ping = jsonObj.optString("ping");
                if (!StringUtils.isEmpty(traceroute)) {
                    MqttChatClient.setChatTopics(StringUtils.split(traceroute));
                }
                if (!StringUtils.isEmpty(ping)) {
                    MqttChatClient.setPushTopics(StringUtils.split(ping));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 初始化时检查网络标签
    public static void diagnoseOnInit(final Activity activity) {
        // Trace
        if (hasTraceTag() && !MqttChatClient.traceSent) { // 没发送过Traceroute
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求init_traceroute");
            requestTraceRoute(activity);
        } else if (hasPingTag() && !MqttChatClient.pingSent) { // 没发送过Ping
            System.out.println("network++ 存在网络标签和从未发送过客诉是 请求init_Ping");
            requestPing(activity);
        }
    }

    /**
     * 判断topic是否有traceroute标签
     */
    public static boolean hasTraceTag() {
        // Both lists must be non-null and non-empty. Each non-empty FAQ id is compared
        // case-insensitively with every traceroute tag, and the first match returns true (for
        // example, item "Net01" matches tag "net01"). Elements are cast to String.
        if (MqttChatClient.getChatTopics() != null && MqttChatClient.getChatTopics().size() > 0 && MqttChatClient.getFaqItems() != null && MqttChatClient.getFaqItems().size() > 0) { // 保存了
            int size = MqttChatClient.getFaqItems().size();
            for (int i = 0; i < size; i++) {
                String tmpId = (String) MqttChatClient.getFaqItems().get(i);
                if (!StringUtils.isEmpty(tmpId)) {
                    int tmpChatSize = MqttChatClient.getChatTopics().size();
                    for (int j = 0; j < tmpChatSize; j++) {
                        String chatId = (String) MqttChatClient.getChatTopics().get(j);
                        if (!StringUtils.isEmpty(chatId) && chatId.equalsIgnoreCase(tmpId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same nested scan as hasTraceTag, but against the ping tag list.
     */
    public static boolean hasPingTag() {
        // 判断topic是否有ping标签
        if (MqttChatClient.getPushTopics() != null && MqttChatClient.getPushTopics().size() > 0 && MqttChatClient.getFaqItems() != null && MqttChatClient.getFaqItems().size() > 0) { // 保存了
            int size = MqttChatClient.getFaqItems().size();
            for (int i = 0; i < size; i++) {
                String tmpId = (String) MqttChatClient.getFaqItems().get(i);
                if (!StringUtils.isEmpty(tmpId)) {
                    int tmpChatSize = MqttChatClient.getPushTopics().size();
                    for (int j = 0; j < tmpChatSize; j++) {
                        String chatId = (String) MqttChatClient.getPushTopics().get(j);
                        if (!StringUtils.isEmpty(chatId) && chatId.equalsIgnoreCase(tmpId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String stripScheme(String serverUrl) {
        if (!StringUtils.isEmpty(serverUrl)) {
            if (serverUrl.contains("https://")) {
                serverUrl = serverUrl.replace("https://", "");
            }
            if (serverUrl.contains("http://")) {
                serverUrl = serverUrl.replace("http://", "");
            }
        }
        return serverUrl;
    }

    /**
     * 判断topic是否有traceroute标签
     */
    public static boolean matchesTraceTag(ArrayList<ChatMessage> messages) {
        // Each whole message content is compared with each traceroute tag, ignoring case; a
        // substring match does not count. Null messages and empty contents are skipped.
        if (MqttChatClient.getChatTopics() != null && MqttChatClient.getChatTopics().size() > 0 && messages != null && messages.size() > 0) {
            int size = messages.size();
            for (int i = 0; i < size; i++) {
                ChatMessage message = messages.get(i);
                if (message != null && !StringUtils.isEmpty(message.getContent())) {
                    String tmpId = message.getContent();
                    int tmpChatSize = MqttChatClient.getChatTopics().size();
                    for (int j = 0; j < tmpChatSize; j++) {
                        String chatId = (String) MqttChatClient.getChatTopics().get(j);
                        if (!StringUtils.isEmpty(chatId) && chatId.equalsIgnoreCase(tmpId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean matchesPingTag(ArrayList<ChatMessage> messages) {

        // Ping counterpart of matchesTraceTag, scanning the push topic list.
        if (MqttChatClient.getPushTopics() != null && MqttChatClient.getPushTopics().size() > 0 && messages != null && messages.size() > 0) {

            int size = messages.size();
            for (int i = 0; i < size; i++) {
                ChatMessage message = messages.get(i);
                if (message != null && !StringUtils.isEmpty(message.getContent())) {
                    String tmpId = message.getContent();
                    int tmpChatSize = MqttChatClient.getPushTopics().size();
                    for (int j = 0; j < tmpChatSize; j++) {
                        String chatId = (String) MqttChatClient.getPushTopics().get(j);
                        if (!StringUtils.isEmpty(chatId) && chatId.equalsIgnoreCase(tmpId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean showPingResult(Activity activity, float avg) {
        System.out.println("network++ avg:" + avg);
        // The comparison is strict, so an average of exactly 300 counts as slow. Example: 120.5
        // shows the OK toast and returns true, while 450 returns false. A NaN average also fails
        // the comparison and returns false.
        if (300.0F > avg) {
            final Activity activity1 = activity;
            // The toast is posted to the UI thread so this can be called from the probe's listener
            // callback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            activity1,
                            activity1.getString(LocaleHelper.getResourceId(activity1, "string", "garrimex_network_ping_ok")),
                            Toast.LENGTH_SHORT).show();
                }
            });
            return true;
        }
        return false;
    }

    public static void processPingResult(PingResult result, Activity activity, int sendType) {
        if (result != null) {
            // Only a slow ping can lead to the dialog. Without a network filter every host is
            // offered; with one, only hosts it allows are offered.
            boolean success = showPingResult(activity, result.avgTime);
            if (!success) {
                NetworkFilter networkFilter = AppContext.getConfig().getNetworkFilter();
                if (networkFilter != null) {
                    if (networkFilter.isAllowed(result.host)) {
                        showPingConfirmDialog(activity, result.host, sendType);
                    }
                } else {
                    showPingConfirmDialog(activity, result.host, sendType);
                }
            }
        }
    }

    public static void processTraceResult(TraceRouteResult result, Activity activity, int sendType) {
        // Traceroute has no timing check: every non-null result reaches the dialog, subject to the
        // same filter rule as ping.
        if (result != null) {
            NetworkFilter networkFilter = AppContext.getConfig().getNetworkFilter();
            String host = result.getHost();
            if (networkFilter != null) {
                if (networkFilter.isAllowed(host)) {
                    showPingConfirmDialog(activity, host, sendType);
                }
            } else {
                showPingConfirmDialog(activity, host, sendType);
            }
        }
    }

    /**
     * 显示Ping确认框，正在显示时不重复弹出
     */
    public static void showPingConfirmDialog(final Activity activity, final String url, final int send) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // No dialog is built for an activity that is already finishing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A dialog whose activity has gone away no longer counts as open.
                    Activity owner = dialogOwner == null ? null : dialogOwner.get();
                    // Without this reset, a dialog lost with its activity would leave
                    // dialogShowing true and block every later dialog.
                    if (dialogShowing && (owner == null || owner.isFinishing() || owner.isDestroyed())) {
                        dialogShowing = false;
                    }
                    if (!dialogShowing) {
                        // The flag is set before the dialog is built, so another request queued on
                        // the UI thread sees it and returns.
                        dialogShowing = true;
                        dialogOwner = new WeakReference<Activity>(activity);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                        dialog.setMessage(activity.getString(LocaleHelper.getResourceId(activity, "string", "garrimex_network_ping")));
                        dialog.setPositiveButton(activity.getString(LocaleHelper.getResourceId(activity, "string", "garrimex_mark_yes")),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming reports the host and sendType. Both buttons
                                        // dismiss, which fires the dismiss listener and clears the
                                        // flag.
                                        reportPing(url, send);
                                        dialog.dismiss();
                                    }
                                });

                        dialog.setNegativeButton(activity.getString(LocaleHelper.getResourceId(activity, "string", "garrimex_mark_no")),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        // Registered after show, yet it still runs on every later dismissal,
                        // including cancel by back press, so dialogShowing is always released.
                        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Only errors from posting the runnable are caught here; errors inside run are outside
            // this try.
            e.printStackTrace();
        }
    }

    /**
     * 上报Ping结果
     */
    public static void reportPing(String url, int send) {
        // 发送消息
        sendPingMessage(url, send);
    }

    // 发送ping消息
    public static void sendPingMessage(String url, int send) {
        ChatMainActivity chat = ActivityTracker.getChatActivity();
        ChatMainFragment fragment = ActivityTracker.getChatFragment();
        // If both a chat activity and a chat fragment are tracked, the message is sent through
        // each, and two MessageSender threads start. If neither is tracked, nothing is sent.
        if (chat != null || fragment != null) {
            if (chat != null) {
                // The first argument is fixed at "0", and the current time in milliseconds is
                // passed as a string.
                chat.doSendConversationNetworkPingMsg("0", url, String.valueOf(System.currentTimeMillis()), send);
                new Thread(new MessageSender()).start();
            }

            if (fragment != null) {
                fragment.doSendConversationNetworkPingMsg("0", url, String.valueOf(System.currentTimeMillis()), send);
                new Thread(new MessageSender()).start();
            }
        }
    }

    // 确定Flag
    public static boolean containsTypeThree(ArrayList<ChatMessage> chatList) {
        // The list and its elements must be non-null; resolveNetworkCode only reaches here with a
        // list of more than one message.
        int chatObjSize = chatList.size();
        for (int i = 0; i < chatObjSize; i++) {
            if (3 == chatList.get(i).getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据消息包含的类型 确定网络标志
     */
    public static String resolveCodeByPriority(ArrayList<ChatMessage> chatList) {
        // 优先级1 含type为3的消息
        if (containsTypeThree(chatList)) {
            // The order sets the priority. Example: messages of types 3 and 2 with networkBusyFlag
            // "8" give "2", because type 3 is checked first.
            return "2";
        }
        // 优先级2 networkBusyFlag为8
        if (NetworkDiagnosis.networkBusyFlag.equals("8")) {
            return "8";
        }
        // 优先级3 networkErrorFlag为7
        if (NetworkDiagnosis.networkErrorFlag.equals("7")) {
            return "7";
        }
        // 优先级4 含type为2的消息
        if (containsTypeTwo(chatList)) {
            return "1";
        }
        // 优先级5
        return "5";
    }

    // 按照kind type确定标志
    public static String resolveCodeFallback(ArrayList<ChatMessage> chatList) {
        // 8
        if (NetworkDiagnosis.networkBusyFlag.equals("8")) {
            return "8";
        }
        // 7
        if (NetworkDiagnosis.networkErrorFlag.equals("7")) {
            return "7";
        }
        // 4
        if (containsStatusOne(chatList)) {
            return "4";
        }
        // 6
        if (containsKindOne(chatList)) {
            return "6";
        }
        return "0";
    }

    // 确定4标志
    public static boolean containsStatusOne(ArrayList<ChatMessage> chatList) {
        // Any message with status 1 is enough for resolveCodeFallback to return "4".
        int chatObjSize = chatList.size();
        for (int i = 0; i < chatObjSize; i++) {
            if (1 == chatList.get(i).getStatus()) {
                return true;
            }
        }
        return false;
    }

    // 确定Flag
    public static boolean containsKindOne(ArrayList<ChatMessage> chatList) {
        // Any message with kind 1 is enough for resolveCodeFallback to return "6", once busy,
        // error and status 1 have not matched.
        int chatObjSize = chatList.size();
        for (int i = 0; i < chatObjSize; i++) {
            if (1 == chatList.get(i).getKind()) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsTypeTwo(ArrayList<ChatMessage> chatList) {
        // Checked after the busy and error flags, so a type-2 message gives "1" only when neither
        // flag is set.
        int chatObjSize = chatList.size();
        for (int i = 0; i < chatObjSize; i++) {
            if (2 == chatList.get(i).getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A list whose only known type is 1 still selects the priority table and ends at "5" unless
     * the busy or error flag is set.
     */
    public static boolean containsAnyKnownType(ArrayList<ChatMessage> chatList) {
        int chatObjSize = chatList.size();
        for (int i = 0; i < chatObjSize; i++) {
            ChatMessage chat = chatList.get(i);
            if (1 == chat.getType()
                    || 2 == chat.getType()
                    || 3 == chat.getType()) {
                return true;
            }
        }
        return false;
    }

}
