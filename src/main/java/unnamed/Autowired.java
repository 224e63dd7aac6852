/*
 * Kept at run time for reflection and allowed on fields only; name has no default, so every use
 * must give the extra's name.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that the target's injector fills from the launch intent's extra of this name
 * (see Router.inject).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Autowired {

    String name();
}
