/*
 * Implements several callback interfaces in one class with a single untyped target whose type
 * depends on which constructor ran. Each callback casts target to the type it needs, so a method
 * works only on an instance built with the matching constructor; any other target throws
 * ClassCastException. The connection callbacks e, c and h update a c0_2's fields under its lock, i
 * reads a location for a request, a loads a two-column cursor into a map, f copies a stream to a
 * file through a pooled buffer, and d and b check state on their targets.
 */
package app.update;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.c0_2;
import com.google.android.gms.common.internal.zzc;
import com.google.firebase.messaging.FirebaseMessaging;

import taskdispatch.f0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// Each constructor stores the object that the callback roles implemented here operate on.
public class CallbackAdapter implements k3.a_2, i5.k_2, f0_2, c6.l_2,
        com.google.android.gms.common.api.internal.e_2, d7.l_2, l6.d_2 {
    /**
     * The one object this instance works on, set by a constructor; the int constructor leaves it
     * null for types 9 and 10.
     */
    public Object target;

    public CallbackAdapter(c0_2 apiClient) {
        target = apiClient;
    }

    public CallbackAdapter(com.google.android.gms.common.api.internal.k_2 holder) {
        target = holder;
    }

    public CallbackAdapter(e6.a_2 gmsApi) {
        target = gmsApi;
    }

    /**
     * Stores the channel through initWith, the same path the int constructor takes for type 12.
     */
    public CallbackAdapter(ac.d_2 byteBufferChannel) {

        initWith(byteBufferChannel);
    }

    public CallbackAdapter(Context context) {
        target = context;
    }

    public CallbackAdapter(View view) {
        // Keeps the view's overlay, not the view itself.
        target = view.getOverlay();
    }

    public CallbackAdapter(int capacity) {
        initForType(capacity);
    }

    public CallbackAdapter(FirebaseMessaging firebaseMessaging) {
        target = firebaseMessaging;
    }

    public CallbackAdapter(n3.b_2 pool) {
        target = pool;
    }

    @Override
    public Bundle v() {
        return null;
    }

    @Override
    public void e(int cause, boolean flag) {
        var apiClient = (c0_2) target;

        // Every read and write of the client's fields below happens while its lock l is held; the
        // finally block releases it on the early return too.
        apiClient.l.lock();
        try {
            // If k is already set, j is null or j.g0() is false, the cause goes to b and j and i
            // are cleared. Otherwise k is set and the cause goes to d.h. So with j ready, the
            // first call goes to d.h and a second call in a row goes to b and resets k.
            if(apiClient.k || apiClient.j == null || !apiClient.j.g0()) {
                apiClient.k = false;
                apiClient = (c0_2) target;
                apiClient.b.e(cause, flag);
                apiClient.j = null;
                apiClient.i = null;
                return;
            }
            apiClient.k = true;
            apiClient.d.h(cause);
        }
        finally {
            ((c0_2) target).l.unlock();
        }
    }

    @Override
    public void c(Bundle bundle) {
        var apiClient = (c0_2) this.target;
        apiClient.l.lock();
        try {
            // The first bundle is stored as given; later ones are merged into it with putAll, and
            // a null bundle leaves the stored one unchanged.
            Bundle previous = apiClient.h;
            if (previous == null) {
                apiClient.h = bundle;
            }
            else if (bundle != null) {
                previous.putAll(bundle);
            }
            apiClient = (c0_2) this.target;
            // Stores ConnectionResult.i in i and then calls c0_2.f; h takes the same two steps
            // with the result it receives.
            apiClient.i = ConnectionResult.i;
            c0_2.f(apiClient);
        }
        finally {
            apiClient = (c0_2) this.target;
            apiClient.l.unlock();
        }
    }

    @Override
    public void h(ConnectionResult result) {
        var apiClient = (c0_2) this.target;
        apiClient.l.lock();
        try {
            apiClient = (c0_2) this.target;
            apiClient.i = result;
            c0_2.f(apiClient);
        }
        finally {
            apiClient = (c0_2) this.target;
            apiClient.l.unlock();
        }
    }

    @Override
    public void i(Object request, Object o) throws RemoteException {
        // The target must be an e6.a_2; its field b is used as a tag on one branch only.
        com.google.android.gms.common.api.b_2 client = (e6.a_2) target;
        var londRequest = (b6.i_2) request;
        var callback = (l6.e_2) o;
        String clientTag = client.b;
        zzc features = londRequest.E;
        Location location;
        // When q5.b_2.a accepts the feature field f (null if E is null) against e6.g0_2.a, the
        // location is fetched with Z(clientTag); otherwise f() is used with no tag. Both branches
        // call x() first.
        if(q5.b_2.a(features == null ? null : features.f, e6.g0_2.a)) {
            com.google.android.gms.internal.location.e_2 locationClient = londRequest.L;
            locationClient.a.a.x();
            location = locationClient.a.a().Z(clientTag);
        }
        else {
            com.google.android.gms.internal.location.e_2 locationClient = londRequest.L;
            locationClient.a.a.x();
            location = locationClient.a.a().f();
        }
        callback.a.s(location);
    }

    @Override
    public Object a() {
        var contentProvider = (c6.h_2) this.target;
        Map<String, String> map;
        // Queries the provider's URI b with projection h and no selection, arguments or sort
        // order.
        Cursor cursor = contentProvider.a.query(contentProvider.b, c6.h_2.h, null, null, null);

        // A null cursor or zero rows give the immutable empty map, so callers can't add to the
        // result in those cases.
        if(cursor == null) {
            map = Collections.emptyMap();
        }
        else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                } else {
                    // Up to 256 rows use a t.a_2 sized to the count; more rows use a HashMap with
                    // that capacity and load factor 1.0, so 300 rows give capacity 300. Column 0
                    // is the key and column 1 the value, and a repeated key keeps the last row's
                    // value.
                    if(count <= 256) map = new t.a_2<>(count);
                    else map = new HashMap<>(count, 1.0f);
                    while(cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            }
            finally {
                // The cursor is closed even if reading throws.
                cursor.close();
            }
        }
        return map;
    }

    public CallbackAdapter(c6.h_2 loader) {
        target = loader;
    }

    @Override
    public void d(Object request) {
        var firebaseMessaging = (FirebaseMessaging) target;
        var messenger = (com.google.firebase.messaging.c_2) request;

        // g() is called on the request only when a.l() returns true.
        if(firebaseMessaging.a.l()) {
            messenger.g();
        }
    }

    @Override
    public boolean b() {
        var holder = (com.google.android.gms.common.api.internal.k_2) target;
        // False when h is null, otherwise whatever h.b() returns.
        return holder.h != null && holder.h.b();
    }

    @Override
    public boolean f(Object data, File file, k3.e_2 options) {
        var file2 = (InputStream) data;
        var pool = (n3.b_2) target;

        boolean isSuccess = false;
        // Borrows a 65536-byte array from the pool; the outer finally returns it with d on every
        // path.
        byte[] temp = pool.e(65536, byte[].class);
        try {
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                int r;
                while((r = file2.read(temp)) != -1) os.write(temp, 0, r);
                os.close();
                isSuccess = true;
            }
            catch(IOException e) {
                // A read or write failure is logged at debug level (3) when that level is loggable
                // for the tag, and it is reported as false rather than thrown.
                if(Log.isLoggable("StreamEncoder", 3)) Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            finally {
                // Closes the stream on the failure path as well; errors from this close are
                // ignored.
                if(os != null) {
                    try {
                        os.close();
                    }
                    catch(IOException ignored) {
                    }
                }
            }
        }
        finally {
            pool.d(temp);
        }
        return isSuccess;
    }

    private void initWith(ac.d_2 byteBufferChannel) {
        target = byteBufferChannel;
    }

    /**
     * Type 3 gives an ArrayList, type 12 an ac.d_2 built with zb.d_2.h, 5, 5 and MINUTES, types 9
     * and 10 leave target null, and any other value gives an ArrayDeque.
     */
    private void initForType(int type) {
        if (type == 3) {
            target = new ArrayList<>();
        } else if (type == 12) {
            TimeUnit timeUnit = TimeUnit.MINUTES;
            k7.e_2.p(timeUnit, "timeUnit");
            initWith(new ac.d_2(zb.d_2.h, 5, 5L, timeUnit));
        } else if (type != 9 && type != 10) {
            target = new ArrayDeque<>();
        }
    }
}
