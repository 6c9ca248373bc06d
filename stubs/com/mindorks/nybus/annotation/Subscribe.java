// Stand-in for NYBus's @Subscribe (com.mindorks.nybus): marks a one-argument method that receives
// events posted on the listed channels.
package com.mindorks.nybus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    String[] channelId() default {"default"};
}
