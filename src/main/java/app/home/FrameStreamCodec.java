/*
 * Provides one class whose behavior depends on an int kind fixed at construction, exposed as four
 * shared instances. Method a either turns a database-open failure into a thrown
 * SynchronizationException (kind 1) or advances a Cursor and reports whether a row remains. Method
 * c builds a q_2 from a JSON object with name, importance and frames, and rejects the object if
 * any of the three is absent. Method e hands a NewsVideo to HomeFragment.ignoreNewsVideo. Methods
 * c and e ignore kind.
 */
package app.home;

import android.database.Cursor;
import android.util.JsonReader;

import com.valtanix.farmitra.data.model.NewsVideo;
import com.valtanix.farmitra.ui.fragment.HomeFragment;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import f1.m_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import s8.b0_2;
import s8.q_2;

public final class FrameStreamCodec implements m_2,
        u4.m_2.b_2
        , t8.a_2.a_3
 {

    /**
     * Only a reads kind, so the instances with kind 0, 2 and 3 behave the same in every method.
     */
    public static final FrameStreamCodec cursorMover = new FrameStreamCodec(0);
    public static final FrameStreamCodec dbOpenErrorMapper = new FrameStreamCodec(1);
    public static final FrameStreamCodec framesParser = new FrameStreamCodec(2);
    public static final FrameStreamCodec frameCodec = new FrameStreamCodec(3);
    public final int kind;

    public FrameStreamCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object param) {
        switch (this.kind) {
            case 1: {
                // Turns the failure to open the database into a synchronization error.
                Throwable throwable = (Throwable) param;
                m4.b_2 storeConstant = u4.m_2.i;
                // This branch always throws, so it never returns a value; the original failure is
                // kept as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            }
            default:
                // Returns a Boolean that is false once the cursor moves past its last row, so
                // callers can loop until it is false.
                return ((Cursor) param).moveToNext();
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        // Each property starts as null so the checks after the loop can tell which ones the JSON
        // left out.
        String name = null;
        Integer importance = null;
        b0_2 frames = null;
        d9.a_2 jsonTransform = t8.a_2.a;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Unknown keys are skipped whole, so extra fields don't break parsing; a repeated key
            // overwrites the earlier value.
            switch (JsonNameReader.readName(jsonReader)) {
                default:
                    jsonReader.skipValue();
                    break;
                case "frames":
                    // Elements are read one by one through t8.a_2.a until the array ends; an empty
                    // array still counts as present.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(t8.a_2.a(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new b0_2(arrayList);
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                case "name":
                    name = jsonReader.nextString();
                    name = Objects.requireNonNull(name, "Null name");
                    break;
            }
        }
        jsonReader.endObject();
        // Absent names are appended in a fixed order; for example, missing name and frames gives
        // "Missing required properties: name frames".
        String missing = "";
        if (name == null)
            missing = missing + " name";
        if (importance == null)
            missing = missing + " importance";
        if (frames == null)
            missing = missing + " frames";
        if (!missing.isEmpty())
            throw new IllegalStateException("Missing required properties:" + missing);
        return new q_2(name, importance, frames, null);
    }

    @Override
    public void e(Object obj) {
        // Ignores kind; a value that isn't a NewsVideo fails at the cast with ClassCastException.
        HomeFragment.ignoreNewsVideo((NewsVideo) obj);
    }
}
