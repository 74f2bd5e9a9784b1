package com.garvato.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel round trips for tests (Robolectric). */
public final class ParcelTrip {

    private ParcelTrip() {
    }

    /**
     * Writes in, reads it back with creator and checks that every written byte was read and that
     * the copy writes the same bytes again, so each parcelled field came back in its own place.
     */
    public static <T extends Parcelable> T roundTrip(T in, Parcelable.Creator<T> creator) {
        byte[] written = bytes(in);
        Parcel p = Parcel.obtain();
        p.unmarshall(written, 0, written.length);
        // unmarshall leaves the position at the end, so rewind before reading.
        p.setDataPosition(0);
        T out = creator.createFromParcel(p);
        // A reader that skips a field stops short of dataSize.
        assertEquals("bytes left unread", p.dataSize(), p.dataPosition());
        p.recycle();
        assertArrayEquals("the copy writes other data", written, bytes(out));
        return out;
    }

    public static byte[] bytes(Parcelable in) {
        Parcel p = Parcel.obtain();
        // Flags 0: written as a plain value, not as a return value.
        in.writeToParcel(p, 0);
        byte[] b = p.marshall();
        p.recycle();
        return b;
    }
}
