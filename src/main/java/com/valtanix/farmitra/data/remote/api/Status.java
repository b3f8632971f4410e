/*
 * Holds the success code 200 and one shared instance of the class.
 */
package com.valtanix.farmitra.data.remote.api;

public final class Status {

    // Success
    public static final int SUCCESS = 200;

    public static final Status INSTANCE = new Status();

    private Status() {}
}
