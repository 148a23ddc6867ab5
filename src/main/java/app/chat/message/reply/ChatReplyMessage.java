/*
 * Builds an outgoing chat request and turns the server's JSON reply into public fields that are
 * then handed to the chat screen. The constructor fills params and sets messageType.
 * handleResponse ignores receipts that carry "feedback". Otherwise it runs the parse steps in a
 * fixed order, each overwriting fields. sendReport then uploads the raw JSON on a background
 * thread, copies the fields and the last tag into a string map, and passes it to dispatchToUi.
 * Fields guarded by has() or a null check keep their previous value when a later response lacks
 * the key, while tags, actionStr, actionStr's partner replyStr and replyType are rebuilt on every
 * handled response.
 */
package app.chat.message.reply;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.support.chat.message.ChatMessageBase;
import support.chat.sdk.model.ChatMessage;
import app.push.mqtt.JsonMessage;
import app.daltelio.task.SsiInfoTask;
import chatbot.ui.adapter.ActivityTracker;
import app.chat.core.upload.OriginalDataUploadTask;
import garrimex.faq.web.StringUtils;

public final class ChatReplyMessage extends ChatMessageBase
{
    public String template;         // 消息模板
    public Long timeStamp;          // 文本内容的发送时间，毫秒数
    public String replyType;        // 回复类型 1为wildcard，否则为0
    
    /**
     * Holds the "url2" object of the latest response, or null when it had none; dispatchToUi uses
     * its presence to choose between SsiInfoTask and a direct list refresh.
     */
    public JsonMessage url2Data;
    /**
     * Emptied at the start of each handled response and refilled by parseTags; the whole list goes
     * to refreshMsgListFromServr, but only its last entry is copied into the map.
     */
    public ArrayList<ChatMessage> tags = new ArrayList<ChatMessage>();
    public String msg = "";                     // 回复内容
    public String question = "";                // 原问题
    public String commentStatus = "0";          // alicekm类型为faq时为1，否则为0
    public String urlTitle = "";                // url标题
    public String urlContent = "";              // url内容
    public String url2Title = "";               // url2标题
    public String url2Content = "";             // url2内容
    public String url2Type = "";                // url2类型
    public String url2Id = "";                  // url2 id
    public String actionStr = "";               // action列表，以|分隔
    public String replyStr = "";                // reply列表，以|分隔
    public String alicekmType = "";             // alicekm类型
    public String alicekmId = "";               // alicekm id
    public String originalData = "";            // 原始数据
    public String isSimilarMatch = "";          // 是否是类似匹配
    
    /**
     * 普通聊天消息
     */
    public ChatReplyMessage(String msg, String isImage, boolean isWildcard)
    {
        params = new HashMap<String, String>();
        params.put("msg", msg);
        // isImage must not be null because equals is called on it; only the exact value "1" adds
        // imgFlag, any other value leaves the key out.
        if(isImage.equals("1"))
        {
            params.put("imgFlag", isImage);
        }
        if(isWildcard)
        {
            params.put("answer_type", "wildcard");
        }
        messageType = "alice.message.chat";
    }
    
    @Override
    public void handleResponse(JsonMessage response)
    {
        // 带feedback字段的回执不处理
        if(response.has("feedback"))
        {
            return;
        }
        
        // parseTags only appends, so clearing here keeps tags from an earlier response from piling
        // up.
        tags.clear();
        // 原始数据
        originalData = response.getRawJson();
        // 是否是类似匹配
        parseSimilarMatch(response);
        // 文档
        parseAlicekm(response);
        // 回复类型
        parseReplyType(response);
        // 回复内容
        parseMessage(response);
        // 工具
        parseUrl2(response);
        // 意图
        parseActions(response);
        //标签
        parseTags(response);
        // 上传原始数据并分发给UI
        sendReport();
    }
    
    public final void parseSimilarMatch(JsonMessage response)
    {
        if(response.has("isSimilarMatch"))
        {
            isSimilarMatch = response.getString("isSimilarMatch");
        }
    }
    
    // 文档
    public final void parseAlicekm(JsonMessage response)
    {
        // If alicekm exists but has no type, the method returns early and alicekmType, alicekmId
        // and commentStatus keep their earlier values. For example, type "faq" sets commentStatus
        // to "1", and type "wildcard" sets it to "0".
        if(response.has("alicekm"))
        {
            JsonMessage alicekm = response.getObject("alicekm");
            if(alicekm == null || !alicekm.has("type"))
            {
                return;
            }
            alicekmType = alicekm.getString("type");
            alicekmId = alicekm.getString("id");
            if(alicekm.getString("type").equals("faq"))
            {
                commentStatus = "1";
            }
            else
            {
                commentStatus = "0";
            }
        }
    }
    
    // 回复类型
    public final void parseReplyType(JsonMessage response)
    {
        // Unlike parseAlicekm there is no has() check, so replyType is always set. For example,
        // alicekm.type "wildcard" gives "1", while "faq", a missing type or a missing alicekm
        // gives "0".
        JsonMessage alicekm = response.getObject("alicekm");
        if(alicekm != null)
        {
            String type = alicekm.getString("type");
            if(type != null && type.equals("wildcard"))
            {
                replyType = "1";
            }
            else
            {
                replyType = "0";
            }
        }
        else
        {
            replyType = "0";
        }
    }
    
    // 回复内容
    public final void parseMessage(JsonMessage response)
    {
        // These three are assigned without a has() check, so whatever getString/getLong yield for
        // an absent key replaces the previous values.
        msg = response.getString("msg");
        question = response.getString("question");
        timeStamp = response.getLong("timeMillis");
        
        JsonMessage urls = response.getObject("url");
        if(urls != null)
        {
            urlTitle = urls.getString("title");
            urlContent = urls.getString("content");
        }
        
        if(response.has("template"))
        {
            template = response.getString("template");
        }
    }
    
    // 工具
    public final void parseUrl2(JsonMessage response)
    {
        JsonMessage urls = response.getObject("url2");
        // Assigned even when null, so a response without url2 clears the previous object and sends
        // dispatch down the direct-refresh path, while the url2* strings keep their old values.
        url2Data = urls;
        if(urls != null)
        {
            url2Title = urls.getString("title");
            url2Content = url2Data.getString("content");
            url2Type = url2Data.getString("type");
            url2Id = url2Data.getString("id");
        }
    }
    
    // 意图
    public final void parseActions(JsonMessage response)
    {
        StringBuilder actionSb = new StringBuilder();
        StringBuilder replySb = new StringBuilder();
        List<JsonMessage> actions = response.getList("actions");
        if(actions != null)
        {
            // Joins action and reply values in list order with "|" between them. For example,
            // [{action:"a",reply:"x"},{action:"b",reply:"y"}] gives actionStr "a|b" and replyStr
            // "x|y"; an absent or empty list gives two empty strings.
            for(int i = 0; i < actions.size(); i++)
            {
                JsonMessage s = actions.get(i);
                if(s != null)
                {
                    actionSb.append(s.getString("action"));
                    if(i != actions.size() - 1)
                    {
                        actionSb.append("|");
                    }
                    replySb.append(s.getString("reply"));
                    if(i != actions.size() - 1)
                    {
                        replySb.append("|");
                    }
                }
            }
        }
        actionStr = actionSb.toString();
        replyStr = replySb.toString();
    }
    
    // 标签
    public final void parseTags(JsonMessage response)
    {
        // Each non-null entry becomes a ChatMessage carrying its name and integer id, added in
        // list order; null entries are skipped.
        List<JsonMessage> tagsJson = response.getList("tags");
        if(tagsJson != null)
        {
            for(int i = 0; i < tagsJson.size(); i++)
            {
                JsonMessage tagJson = tagsJson.get(i);
                if(tagJson != null)
                {
                    ChatMessage tag = new ChatMessage();
                    tag.setTagName(tagJson.getString("name"));
                    tag.setTagId(tagJson.getInt("id"));
                    tags.add(tag);
                }
            }
        }
    }
    
    /**
     * 上传原始数据，并把回复内容分发给UI
     */
    public final void sendReport()
    {
        // The upload runs on its own thread, so dispatching to the UI does not wait for it; with
        // empty originalData no upload starts but dispatch still happens.
        if(!StringUtils.isEmpty(originalData))
        {
            OriginalDataUploadTask uploadToFeedReporterTask = new OriginalDataUploadTask(originalData);
            new Thread(uploadToFeedReporterTask).start();
        }
        
        Map<String, String> map = new HashMap<String, String>();
        map.put("timeStamp", Long.toString(timeStamp));
        map.put("msg", msg);
        map.put("commentStatus", commentStatus);
        map.put("template", template);
        map.put("urlTitle", urlTitle);
        map.put("urlContent", urlContent);
        map.put("url2Title", url2Title);
        map.put("url2Content", url2Content);
        map.put("url2Type", url2Type);
        map.put("url2Id", url2Id);
        map.put("actionStr", actionStr);
        map.put("replyStr", replyStr);
        map.put("replyType", replyType);
        map.put("question", question);
        map.put("alicekmType", alicekmType);
        map.put("alicekmId", alicekmId);
        map.put("originalData", originalData);
        map.put("isSimilarMatch", isSimilarMatch);
        
        // Without tags the tagName and tagId keys are simply absent from the map.
        if(tags != null && tags.size() > 0)
        {
            ChatMessage lastTag = tags.get(tags.size() - 1);
            map.put("tagName", lastTag.getTagName());
            map.put("tagId", String.valueOf(lastTag.getTagId()));
        }
        
        dispatchToUi(map);
    }
    
    // 分发数据给UI
    public final void dispatchToUi(Map<String, String> map)
    {
        ChatMainActivity chatActivity = ActivityTracker.getChatActivity();
        ChatMainFragment chatFragment = ActivityTracker.getChatFragment();
        
        if(chatActivity != null)
        {
            // The route depends on url2. If url2 was present and its type is not "9", the map goes
            // to an SsiInfoTask on a new thread. Otherwise the activity refreshes its list
            // directly. For example, url2Type "9" or no url2 at all means a direct refresh.
            if((url2Data != null) && !StringUtils.isEqual("9", url2Type))
            {
                SsiInfoTask task = new SsiInfoTask(map);
                new Thread(task, "窗口一").start();
            }
            else
            {
                chatActivity.refreshMsgListFromServr(map, tags);
            }
        }
        
        // The fragment is checked independently of the activity with the same rule, so when both
        // are tracked and url2 qualifies, two SsiInfoTask threads are started with the same map.
        if(chatFragment != null)
        {
            if((url2Data != null) && !StringUtils.isEqual("9", url2Type))
            {
                SsiInfoTask task = new SsiInfoTask(map);
                new Thread(task, "窗口一").start();
            }
            else
            {
                chatFragment.refreshMsgListFromServr(map, tags);
            }
        }
    }
}
