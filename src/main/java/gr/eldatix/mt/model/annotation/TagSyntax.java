/*
 * Runtime-visible class annotation describing one format variant. Only format is required; the
 * text filters default to "*", mandatory to false and both row counts to 1.
 */
package gr.eldatix.mt.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.TYPE)
public @interface TagSyntax  {

    String qualifier() default "*";
    String messageType() default "*";
    String sequence() default "*";
    boolean mandatory() default false;
    String format();
    int minRowCount() default 1;
    int maxRowCount() default 1;
    
}
