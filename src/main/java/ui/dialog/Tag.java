/*
 * Runtime-retained annotation holding one int, so it can be read reflectively.
 */
package ui.dialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {

    int value();
}
