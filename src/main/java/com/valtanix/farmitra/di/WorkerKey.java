/*
 * Runtime-retained method annotation holding a Worker subclass, letting a method be tagged with
 * the worker class it serves.
 */
package com.valtanix.farmitra.di;

import androidx.work.Worker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkerKey {

    public abstract Class<? extends Worker> value();

}
