/*
 * Bundles four unrelated callbacks in one class, with an int type fixed at construction that only
 * c looks at. a turns cursor rows into a list of built entries, e names a device category from
 * system feature flags, b hands a finished task to WebActivity.onTaskComplete, and c picks a JSON
 * reading routine.
 */
package app.web;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.valtanix.farmitra.ui.common.web.WebActivity;

import f8.d_2;

import java.io.IOException;
import java.util.ArrayList;

import p4.i_2;

import u4.m_2;

public final class CursorJsonConverter implements f8.a_2, m_2.b_2, r9.f_2.a_2, t8.a_2.a_3 {
    public static final CursorJsonConverter completeListener = new CursorJsonConverter(0);
    public static final CursorJsonConverter platformExtractor = new CursorJsonConverter(2);
    public static final CursorJsonConverter altParser = new CursorJsonConverter(3);
    public static final CursorJsonConverter parser = new CursorJsonConverter(4);
    public final int type;

    public CursorJsonConverter(int type) {
        this.type = type;
    }

    // Reads each cursor row into a built event entry
    @Override
    public Object a(Object value) {
        Cursor cursor = (Cursor)value;
        m4.b_2 ignored = m_2.i;
        // Each row becomes one entry; an empty cursor, or one already past its last row, gives an
        // empty list. Column 0 is never read.
        ArrayList list = new ArrayList<>();
        while(cursor.moveToNext()) {
            i_2.a_2 builder = i_2.a();
            builder.b(cursor.getString(1));
            builder.c(x4.a_2.b(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // A null column 3 leaves the bytes null; otherwise the text is decoded with default
            // flags, and malformed Base64 throws IllegalArgumentException.
            byte[] bytes = (encoded == null ? null : Base64.decode(encoded, 0));
            p4.b_2.b_3 concrete = (p4.b_2.b_3)builder;
            concrete.b = bytes;
            list.add(concrete.a());
        }

        return list;
    }

    @Override
    public String e(Object value) {
        Context context = (Context)value;
        PackageManager packageManager = context.getPackageManager();
        // The checks run in a fixed order and the first match wins, so a device reporting both
        // television and watch gets "tv"; a device matching none of the four gets an empty string.
        if(packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public void b(d_2 task) {
        WebActivity.onTaskComplete(task);
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        switch(this.type) {
            // Of the static instances only altParser has type 3; the others go to t8.a_2.a.
            case 3: {
                return t8.a_2.d(jsonReader);
            }
            default: {
                return t8.a_2.a(jsonReader);
            }
        }
    }
}
