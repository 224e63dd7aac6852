/*
 * Runtime annotation that Router reads when it scans the package's activities to build its path
 * table.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path under which Router opens an activity. An extras of 2 marks a page that needs a
 * signed-in user (see LoginInterceptor); 1 marks an open one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {

    String path();

    /**
     * Router copies this value into the request on each navigation to the annotated activity.
     */
    int extras();
}
