// Stand-in for AndroidX ProcessLifecycleOwner: follows the app's activities and tells its observers ON_START when the app comes to the foreground and ON_PAUSE when it leaves.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner {
    // ON_PAUSE waits this long after the last activity paused, so going from one activity to the
    // next is not leaving the app.
    static final long PAUSE_DELAY_MS = 700;

    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final LifecycleRegistry mRegistry = new LifecycleRegistry();

    private Application application;
    private Handler handler;
    private int startedCount;
    private int resumedCount;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private final Runnable delayedPause = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && stopSent) {
                stopSent = false;
                mRegistry.dispatch(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedCount++;
            if (resumedCount == 1) {
                if (pauseSent) {
                    pauseSent = false;
                    mRegistry.dispatch(Lifecycle.Event.ON_RESUME);
                } else {
                    handler.removeCallbacks(delayedPause);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedCount--;
            if (resumedCount == 0) {
                handler.postDelayed(delayedPause, PAUSE_DELAY_MS);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // No activity is started any more: the app has left, whatever the delay.
            if (startedCount == 0) {
                // AndroidX does not cancel the pending pause here: its ON_STOP waits until the
                // delayed ON_PAUSE has run.
                handler.removeCallbacks(delayedPause);
                dispatchPauseIfNeeded();
                dispatchStopIfNeeded();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private void dispatchPauseIfNeeded() {
        if (resumedCount == 0 && !pauseSent) {
            pauseSent = true;
            mRegistry.dispatch(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCount == 0 && pauseSent && !stopSent) {
            stopSent = true;
            mRegistry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    // Follows the activities of the observer's Application (or the current one); a new
    // Application is a new process, so the old state and observers go.
    private void hook(Object observer) {
        Application app = observer instanceof Application ? (Application) observer : currentApplication();
        if (app == null || app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            handler.removeCallbacks(delayedPause);
        }
        application = app;
        handler = new Handler(Looper.getMainLooper());
        // AndroidX's owner attaches once per process and has no such reset of observers or counts.
        mRegistry.observers.clear();
        startedCount = 0;
        resumedCount = 0;
        pauseSent = true;
        stopSent = true;
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // Stand-in for LifecycleRegistry: the process lifecycle's observers.
    public final class LifecycleRegistry extends Lifecycle {
        // observer -> its generated <Class>_LifecycleAdapter, or null to call annotated methods
        final Map<Object, Object> observers = new LinkedHashMap<>();

        /**
         * Unlike AndroidX, which follows activities from app startup and sends ON_CREATE, this
         * stub hooks the Application on the first addObserver and never sends ON_CREATE. A new
         * observer also gets no catch-up events up to the current state; it only sees events
         * dispatched after it was added.
         */
        public void addObserver(Object observer) {
            hook(observer);
            observers.put(observer, adapterFor(observer));
        }

        void dispatch(Lifecycle.Event event) {
            for (Map.Entry<Object, Object> entry : new ArrayList<>(observers.entrySet())) {
                try {
                    if (entry.getValue() != null) {
                        MethodCallsLogger logger = new MethodCallsLogger();
                        Method callMethods = callMethodsOf(entry.getValue());
                        callMethods.invoke(entry.getValue(), event, false, logger);
                        callMethods.invoke(entry.getValue(), event, true, logger);
                    } else {
                        callAnnotated(entry.getKey(), event);
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static Object adapterFor(Object observer) {
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true,
                    observer.getClass().getClassLoader());
            Constructor<?> constructor = adapterClass.getConstructors()[0];
            return constructor.newInstance(observer);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method callMethodsOf(Object adapter) {
        for (Method method : adapter.getClass().getMethods()) {
            if (method.getName().equals("callMethods") && method.getParameterCount() == 3) {
                return method;
            }
        }
        throw new IllegalStateException("no callMethods on " + adapter.getClass());
    }

    private static void callAnnotated(Object observer, Lifecycle.Event event)
            throws InvocationTargetException, IllegalAccessException {
        for (Class<?> type = observer.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                // Only no-argument methods are called here; AndroidX's reflective path also calls
                // methods taking the LifecycleOwner, and for ON_ANY the owner and the event.
                if (annotation != null && method.getParameterCount() == 0
                        && (annotation.value() == event || annotation.value() == Lifecycle.Event.ON_ANY)) {
                    method.setAccessible(true);
                    method.invoke(observer);
                }
            }
        }
    }
}
