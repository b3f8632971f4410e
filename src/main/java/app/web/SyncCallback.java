/*
 * Groups several callbacks behind one int type fixed at construction, and only c reads that type.
 * a turns a cause into a thrown lock-timeout exception, e reports the app's minimum SDK level as
 * text, b forwards an exception to WebActivity.onTaskFailure, and f does nothing.
 */
package app.web;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import l8.p_2;

import u4.m_2;

public final class SyncCallback implements f8.b_2, m4.h_2, m_2.b_2, r9.f_2.a_2, k9.a_2.a_3, t8.a_2.a_3 {
    public static final SyncCallback failureListener = new SyncCallback(0);
    public static final SyncCallback lockTimeout = new SyncCallback(1);
    public static final SyncCallback minSdkExtractor = new SyncCallback(3);
    public static final SyncCallback parser = new SyncCallback(4);
    public final int type;

    public SyncCallback(int type) {
        this.type = type;
    }

    @Override
    public Object a(Object value) {
        Throwable cause = (Throwable)value;
        m4.b_2 ignored = m_2.i;
        // Never returns normally: every call throws, keeping the given throwable as the cause.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public String e(Object value) {
        ApplicationInfo applicationInfo = ((Context)value).getApplicationInfo();
        // A null ApplicationInfo gives an empty string; otherwise the level is returned in
        // decimal, so 21 becomes "21".
        return applicationInfo == null ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public Object c(JsonReader jsonReader) {
        switch(this.type) {
            case 0: {
                return t8.a_2.a(jsonReader);
            }
            case 1: {
                return t8.a_2.a(jsonReader);
            }
            // Only type 5 reaches t8.a_2.b, and none of the four static instances has that type.
            case 5: {
                return t8.a_2.b(jsonReader);
            }
            default: {
                return t8.a_2.a(jsonReader);
            }
        }
    }

    @Override
    public void d(k9.b_2 provider) {
        k9.a_2.a_3<Object> ignored = p_2.c;
    }

    @Override
    public void f(Exception exception) {
    }

    @Override
    public void b(Exception exception) {
        WebActivity.onTaskFailure(exception);
    }
}
