package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Path and title attached to a type, readable at runtime.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMeta {
    // Empty by default, so a type annotated without a path still carries the annotation and reads
    // back "".
    String path() default "";

    String title() default "";
}
