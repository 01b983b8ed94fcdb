package me.torvarex.base.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of a registered object as the receiver of the events sent with its code: a
 * method without parameters receives send(code), a method with one parameter receives
 * send(code, arg).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * The int passed to send. Several methods, in one or more objects, may share a code.
     */
    int code();

    /**
     * By default the handler runs synchronously on the thread that calls send.
     */
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
