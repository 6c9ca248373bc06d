// Stand-in for NYBus (com.mindorks.nybus): a channel event bus. post() delivers the event to every
// @Subscribe method, of an object registered on that channel, whose one parameter accepts it.
package com.mindorks.nybus;

import android.os.Handler;
import android.os.Looper;

import com.mindorks.nybus.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class NYBus {

    private static final String DEFAULT_CHANNEL = "default";
    private static final NYBus INSTANCE = new NYBus();

    // Registered object -> its channels; weak, so objects never unregistered can still be freed.
    private final Map<Object, Set<String>> targets = new WeakHashMap<>();

    private NYBus() {
    }

    public static NYBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object target, String... channelIds) {
        Set<String> channels = targets.get(target);
        if (channels == null) {
            channels = new HashSet<>();
            targets.put(target, channels);
        }
        channels.addAll(channelIds.length == 0 ? Arrays.asList(DEFAULT_CHANNEL) : Arrays.asList(channelIds));
    }

    public synchronized void unregister(Object target, String... channelIds) {
        Set<String> channels = targets.get(target);
        if (channels == null)
            return;
        if (channelIds.length == 0)
            channels.clear();
        else
            channels.removeAll(Arrays.asList(channelIds));
        if (channels.isEmpty())
            targets.remove(target);
    }

    public void post(Object event) {
        post(event, DEFAULT_CHANNEL);
    }

    /** Delivers at once on the main thread; a post from another thread is handed to the main looper. */
    public void post(final Object event, final String channelId) {
        // Unlike the library, whose subscribers run on the thread named by their @Subscribe thread
        // type (the posting thread by default), this stub runs every subscriber on the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            deliver(event, channelId);
        else
            new Handler(Looper.getMainLooper()).post(() -> deliver(event, channelId));
    }

    private void deliver(Object event, String channelId) {
        List<Object> receivers = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, Set<String>> entry : targets.entrySet())
                if (entry.getValue().contains(channelId))
                    receivers.add(entry.getKey());
        }
        for (Object target : receivers) {
            // An overridden subscriber is called once, through its most derived declaration.
            Set<String> seen = new HashSet<>();
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscribe subscribe = method.getAnnotation(Subscribe.class);
                    if (subscribe == null || method.getParameterTypes().length != 1
                            || !method.getParameterTypes()[0].isInstance(event)
                            || !Arrays.asList(subscribe.channelId()).contains(channelId)
                            || !seen.add(method.getName() + method.getParameterTypes()[0].getName()))
                        continue;
                    try {
                        method.setAccessible(true);
                        method.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException)
                            throw (RuntimeException) cause;
                        if (cause instanceof Error)
                            throw (Error) cause;
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
