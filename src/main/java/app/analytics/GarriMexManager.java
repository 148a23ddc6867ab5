package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.altalix.whom.data.model.config.GarriMexConfig;
import com.altalix.whom.data.model.user.User;
import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.FAQActivity;

import java.util.Timer;

import app.chat.message.reply.PendingSendTask;
import app.daltelio.startup.TimedInitTask;
import app.lifecycle.LaunchTracker;
import app.support.sdk.config.AppConfig;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;
import com.support.sdk.core.EventBus;
import garrimex.faq.web.AppUtil;
import garrimex.storage.ConfigStore;
import helpdesk.faq.web.model.ConversationKey;

/**
 * The app's door to customer support: starts the support part for the signed-in user, then opens
 * the support chat (login) or the FAQs (updateUserProfile).
 */
public class GarriMexManager implements EventBus.Subscriber {

    public interface GarriMexCallback {
        /** The support part has started (or failed to); called on the main thread. */
        void onResult(boolean success);

        void onMessageCountChanged(long count);
    }

    public static final GarriMexManager instance = new GarriMexManager();

    public static GarriMexManager getInstance() {
        return instance;
    }

    public final Timer initTimer = new Timer("garrimex-init", true);
    public boolean registered;

    /**
     * Hands the app's support settings and user to the support part and runs its init against
     * the init server on a worker thread; the callback gets the outcome.
     */
    public void initAndListen(Activity activity, GarriMexConfig config, String userId, String userName, final GarriMexCallback callback) {
        ActivityTracker.setCurrentActivity(activity);
        ConfigStore.getInstance().initDataDir();
        AppConfig app = AppContext.getInstance().getAppConfig();
        app.appId = config.getAppId() == null ? "" : config.getAppId();
        app.appKey = config.getAppKey() == null ? "" : config.getAppKey();
        app.domain = config.getDomain() == null ? "" : config.getDomain();
        app.packageName = activity.getPackageName();
        app.name = String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            app.version = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConversationKey user = AppContext.getInstance().getUserInfo();
        user.userId = userId;
        user.userName = userName;
        if (!registered) {
            registered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new LaunchTracker());
            EventBus.getInstance().register(this);
        }
        final Context context = activity.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                new TimedInitTask(context, initTimer).run();
                final boolean success = AppUtil.initDone;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(success);
                    }
                });
            }
        }, "garrimex-init").start();
    }

    /** Signs the user in to the support chat and opens it. */
    public void login(User user) {
        updateUser(user);
        open(ChatMainActivity.class);
    }

    /** Updates the user's profile for support and opens the FAQs. */
    public void updateUserProfile(User profile) {
        updateUser(profile);
        open(FAQActivity.class);
    }

    public void updateUser(User user) {
        ConversationKey key = AppContext.getInstance().getUserInfo();
        key.userId = user.getUserId();
        key.userName = user.getUserName();
        key.userIcon = user.getAvatar();
    }

    public void open(Class<? extends Activity> screen) {
        Activity host = ActivityTracker.getCurrentActivity();
        if (host != null) {
            host.startActivity(new Intent(host, screen));
        }
    }

    /** A user message that the chat screen has shown goes to the chat server. */
    @Override
    public void onEvent(Object event) {
        if (event instanceof PendingSendTask) {
            new Thread((PendingSendTask) event, "garrimex-send").start();
        }
    }
}
