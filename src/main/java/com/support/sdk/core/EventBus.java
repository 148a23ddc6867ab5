/*
 * Keeps one process-wide list of subscribers and delivers each posted event to them on the main
 * thread, in order of registration, whichever thread posts.
 */
package com.support.sdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands events of the support part to its subscribers on the main thread.
 */
public class EventBus {
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final EventBus instance = new EventBus();
    /**
     * Copy-on-write, so registering or leaving during a delivery doesn't disturb the running loop.
     */
    public final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Subscriber subscriber) {
        // An equal subscriber is never added twice.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        // Delivery is always deferred, even from the main thread, and reaches whoever is
        // registered when it runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Subscriber subscriber : subscribers) {
                    subscriber.onEvent(event);
                }
            }
        });
    }
}
