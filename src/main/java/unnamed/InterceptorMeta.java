/*
 * Annotation kept at runtime on a class, carrying an integer priority and a name. Both must be
 * given, because neither has a default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a route interceptor. Router runs interceptors in rising priority.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InterceptorMeta {

    int priority();

    String name();
}
