/*
 * Holds process-wide launch state in static fields. The constructor stamps a start time and probes
 * for engine classes by name, while onActivityCreated and checkStartupDelay both lead into
 * markFirstActivity. The first-activity flag is set when a created activity matches the package's
 * launch component. It is also set when more than three seconds have passed at the first
 * checkStartupDelay call. Callbacks other than onActivityCreated do nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/*
Detects the Unity / Cocos engine and marks when the launcher Activity has been created.
*/
public class LaunchTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * All fields are static, so every instance and caller shares them; each new instance
     * overwrites startTime and can set the engine flags.
     */
    public static boolean isUnity;
    public static boolean isCocos;
    public static long startTime;
    public static boolean startupChecked;
    public static boolean firstActivityMarked;

    public LaunchTracker() {
        startTime = System.currentTimeMillis();
        Log.d("Garrimex", "MainLifecycleCallback created.");

        try {
            Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            isUnity = true;
            Log.d("Garrimex", "MainLifecycleCallback 构造函数。isUnity：" + isUnity);
            Log.d("Garrimex", "MainLifecycleCallback 构造函数。类：" + unityPlayer.getName() + ".父类：" + unityPlayer.getSuperclass().getName());
        } catch (ClassNotFoundException e) {

        }

        try {
            Class<?> cocosPlayer = Class.forName("org.cocos2dx.lib.Cocos2dxActivity");
            isCocos = true;

            Log.d("Garrimex", "MainLifecycleCallback 构造函数。isCocos：" + isCocos);
            Log.d("Garrimex", "MainLifecycleCallback 构造函数。类：" + cocosPlayer.getName() + ".父类：" + cocosPlayer.getSuperclass().getName());
        } catch (ClassNotFoundException e) {
            // With neither class present, isCocos still becomes true; it stays false only when the
            // Unity class loads and the Cocos class does not.
            if (!isUnity) {
                isCocos = true;
            }
        }
    }

    public static void markFirstActivity() {
        if (firstActivityMarked) {
            return;
        }

        firstActivityMarked = true;
    }

    public static void checkStartupDelay() {
        if (startupChecked) {
            return;
        }

        // This is set before the time test, so only the first call decides. With startTime at
        // 1000, a first call at 3800 ms never marks, even if the method is called again at 5000.
        startupChecked = true;
        long currTime = System.currentTimeMillis();
        // more than 3 seconds since this callback was created
        if (currTime > startTime + 3000) {
            markFirstActivity();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        String app = "", curr = activity.getComponentName().getClassName();
        if (launchIntent != null && launchIntent.getComponent() != null) {
            app = launchIntent.getComponent().getClassName();
        }
        // An empty name, from a missing launch intent or component, marks any created activity as
        // the first.
        if (TextUtils.isEmpty(app) || app.equals(curr)) {
            markFirstActivity();
        }
        Log.d("Garrimex", "消息回调 onActivityCreated。当前Activity：" + curr + ".应用Lancer Activity：" + app);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
