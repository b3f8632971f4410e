/*
 * Sets VideoCapture's permissionStatus field to a SharedPreferences object taken from the provider
 * when injectMembers runs.
 */
package com.valtanix.farmitra.ui.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCapture_MembersInjector implements MembersInjector<VideoCapture> {
    private final Provider<SharedPreferences> permissionStatusProvider;

    public VideoCapture_MembersInjector(Provider<SharedPreferences> permissionStatusProvider) {
        this.permissionStatusProvider = permissionStatusProvider;
    }

    public static MembersInjector<VideoCapture> create(Provider<SharedPreferences> permissionStatusProvider) {
        return new VideoCapture_MembersInjector(permissionStatusProvider);
    }

    /**
     * Writes the field directly, so VideoCapture.permissionStatus cannot be private. injectMembers
     * is the usual caller, but other injection code can use this method to set the field alone.
     */
    public static void injectPermissionStatus(VideoCapture instance, SharedPreferences permissionStatus) {
        instance.permissionStatus = permissionStatus;
    }

    public void injectMembers(VideoCapture instance) {
        injectPermissionStatus(instance, permissionStatusProvider.get());
    }
}
