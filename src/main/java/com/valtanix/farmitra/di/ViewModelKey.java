/*
 * Runtime-retained method annotation whose one value is a ViewModel subclass, so a method can be
 * tagged with the ViewModel class it concerns.
 */
package com.valtanix.farmitra.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {

    public abstract Class<? extends ViewModel> value();

}
