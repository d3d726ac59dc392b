// Stand-in for the service-module library's annotation: marks an app module's implementation. The library's
// generated registry of marked classes is BaseStartupInitializer's module list here.
package com.razerdp.annotations.modules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceImpl {
}
