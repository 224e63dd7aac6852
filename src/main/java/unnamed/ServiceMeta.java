/*
 * A runtime type annotation that carries a service path; Router's lookup does not use it, because
 * getService matches providers by the interface they implement.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a route service and names its path. Router finds services by their interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceMeta {

    String path();
}
