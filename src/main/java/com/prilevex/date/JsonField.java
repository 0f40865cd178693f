/*
 * Runtime marker giving a public field's JSON key and an optional conversion type.
 */
package com.prilevex.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
	String name();
	Class<?> type() default Void.class;
}
