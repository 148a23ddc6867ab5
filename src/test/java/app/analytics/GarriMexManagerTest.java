/*
 * Runs one full support session under Robolectric. Each test starts SupportServer first, and after
 * each test the chat activity, the shared MQTT client and the server are shut down in that order.
 * The test initialises GarriMexManager, logs a user in, builds the chat activity from the intent
 * that login started, loads FAQ 2001 into the dialog's WebView, and sends a text. Callbacks and
 * replies arrive through the main looper, so waitFor drives it until each awaited state appears.
 */
package app.analytics;

import static host.MainLooperKt.runMainLooperFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.altalix.whom.data.model.config.GarriMexConfig;
import com.altalix.whom.data.model.user.User;
import com.ljoy.chatbot.ChatMainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.push.mqtt.MqttChatClient;
import app.support.sdk.util.InitFlags;
import com.support.sdk.core.AppContext;
import garrimex.faq.web.FaqWebDialog;
import garrimex.faq.web.ReportDao;
import servers.support.SupportServer;
import support.chat.sdk.model.ChatMessage;

/** Support started from its entry against the stand-in servers: FAQ shown, a chat message answered. */
@RunWith(RobolectricTestRunner.class)
public class GarriMexManagerTest {
    private SupportServer server;
    private ActivityController<ChatMainActivity> chatScreen;

    @Before
    public void startServers() throws Exception {
        server = SupportServer.start();
    }

    @After
    public void stopServers() {
        // chatScreen stays null when the test fails before the chat activity is built, so the
        // check lets teardown still stop the client and server.
        if (chatScreen != null) chatScreen.destroy();
        // The MQTT client is a shared instance, so it is disconnected here to keep one test's
        // connection from carrying into the next.
        MqttChatClient.getSharedClient().disconnect();
        server.stop();
    }

    @Test
    public void supportStartsShowsFaqAndAnswersAChatMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GarriMexConfig config = new GarriMexConfig();
        config.setAppId("whom_app");
        config.setAppKey("whom_key");
        config.setDomain("whom.cs.example");
        // A one-element array lets the anonymous callback store its answer. Null means the
        // callback has not run yet, which is distinct from a false result.
        final Boolean[] started = {null};
        GarriMexManager.getInstance().initAndListen(host, config, "u1", "Ann", new GarriMexManager.GarriMexCallback() {
            @Override public void onResult(boolean success) { started[0] = success; }
            @Override public void onMessageCountChanged(long count) { }
        });
        // Waits for both the callback and the FAQ-ready flag, because either one can be set after
        // the other.
        waitFor(() -> started[0] != null && InitFlags.faqReady);
        assertTrue(started[0]);

        User user = new User();
        user.setUserId("u1");
        user.setUserName("Ann");
        GarriMexManager.getInstance().login(user);
        // login only starts an intent, which Robolectric records. Building the activity from that
        // same intent keeps the extras that login put in it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatMainActivity.class.getName(), next.getComponent().getClassName());
        chatScreen = Robolectric.buildActivity(ChatMainActivity.class, next).setup();
        ChatMainActivity chat = chatScreen.get();
        waitFor(() -> !AppContext.getInstance().getConversationKey().getConversationId().isEmpty());
        // The server keys conversations as "appId/userId", and the login reply must have stored
        // that id on the conversation key.
        assertEquals(server.conversations.get("whom_app/u1"), AppContext.getInstance().getConversationKey().getConversationId());

        // The dialog reads these static fields during initialize, so they must be set before the
        // call.
        FaqWebDialog.faqId = "2001";
        FaqWebDialog.anchorView = chat.msgListView;
        FaqWebDialog.getInstance().initialize();
        // The WebView shadow records the HTML passed to loadDataWithBaseURL, so the page can be
        // checked without rendering it.
        String page = shadowOf(FaqWebDialog.getInstance().webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("after the store confirms the payment"));

        ReportDao.sendTextMessage("0", "I paid but my coins did not arrive", chat, chat, null);
        waitFor(() -> reply(chat) != null);
        // Index 1 of each recorded chat entry holds the message text the server received.
        assertEquals("I paid but my coins did not arrive", server.chats.get(0)[1]);
        assertTrue(reply(chat).getContent().contains("after the store confirms the payment"));
    }

    private static ChatMessage reply(ChatMainActivity chat) {
        for (ChatMessage m : chat.getConversationDataList()) {
            // Treats the first left-side row (view type 1) as the server's reply.
            if (m.getViewType() == 1) return m;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Each pass idles the main looper and runs it 20 ms more. The assertion fails with "timed
        // out" once 20 s pass without the condition holding.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            runMainLooperFor(20);
        }
    }
}
