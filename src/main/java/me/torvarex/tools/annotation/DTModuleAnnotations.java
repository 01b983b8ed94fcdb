package me.torvarex.tools.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps this in bytecode but not at runtime, so only build-time tools can read it,
 * not reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DTModuleAnnotations {

    /**
     * @return delegate name
     */
    String delegateName();

    /**
     * module name, like signIn
     *
     * @return module name
     */
    String moduleName();
}
