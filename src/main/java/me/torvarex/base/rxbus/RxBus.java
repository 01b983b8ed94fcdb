/*
 * Routes integer-coded events by reflection to the public @Subscribe methods of registered
 * objects. register scans an object's methods once and stores them in a map guarded by the
 * instance lock. send then picks every stored method whose code and parameter count fit the call,
 * and runs each one on the thread its annotation asks for.
 */
package me.torvarex.base.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 事件总线：register 的对象中带 @Subscribe 的方法按 code 接收 send 发出的事件，
 * send(code) 调用无参方法，send(code, arg) 调用参数类型接受 arg 的单参方法。
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * Insertion-ordered, so an event reaches subscribers in the order they registered. Keys
     * compare by equals, so registering an equal object replaces its methods.
     */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            // getMethods also returns inherited public methods; a method with two or more
            // parameters is dropped here and never gets events.
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length <= 1) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unRegister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void send(int code) {
        post(code, false, null);
    }

    public void send(int code, Object arg) {
        post(code, true, arg);
    }

    private void post(int code, boolean hasArg, Object arg) {
        Map<Object, List<Method>> snapshot;
        synchronized (this) {
            // The map is copied under the lock and dispatched outside it, so a subscriber may
            // register or unregister during delivery without disturbing this loop.
            snapshot = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : snapshot.entrySet()) {
            for (Method method : entry.getValue()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                Class<?>[] params = method.getParameterTypes();
                // send(code) matches only parameterless methods and send(code, arg) only
                // one-parameter ones; for example, send(3, "x") skips a @Subscribe(code = 3)
                // method that has no parameters.
                if (subscribe.code() != code || params.length != (hasArg ? 1 : 0)) continue;
                // A null arg skips the type check.
                if (hasArg && arg != null && !box(params[0]).isInstance(arg)) continue;
                Runnable call = () -> invoke(entry.getKey(), method, hasArg ? new Object[]{arg} : new Object[0]);
                switch (subscribe.threadMode()) {
                    case MAIN:
                        AndroidSchedulers.mainThread().scheduleDirect(call);
                        break;
                    case NEW_THREAD:
                        Schedulers.newThread().scheduleDirect(call);
                        break;
                    // CURRENT_THREAD runs before send returns, so a subscriber's exception reaches
                    // the sender and stops delivery to the rest.
                    default:
                        call.run();
                        break;
                }
            }
        }
    }

    private static void invoke(Object subscriber, Method method, Object[] args) {
        try {
            method.invoke(subscriber, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Rethrows the subscriber's own runtime exception or error unchanged, and wraps
            // checked ones.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        }
    }

    /**
     * isInstance is false for every primitive class, so an int parameter is checked against
     * Integer, which accepts an arg of 5.
     */
    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
