/*
 * Round-trips a Gson-built SongsBean through a Parcel and checks that every string field and
 * isDownload come back in place, so writeToParcel and CREATOR must use the same field order.
 */
package com.ValriNo;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.ValriNo.Bean.SongsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongsBeanTest {
    @Test
    public void parcelKeepsEveryFieldInItsPlace() {
        SongsBean song = new Gson().fromJson("{'cat_id':'c','name':'n','song_id':'s','song_name':'sn','image':'i',"
                + "'song_url':'u','fav_id':'f','favourite':'yes'}", SongsBean.class);
        song.isDownload = true;
        Parcel parcel = Parcel.obtain();
        song.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written value.
        parcel.setDataPosition(0);
        SongsBean copy = SongsBean.CREATOR.createFromParcel(parcel);
        assertEquals(true, copy.isDownload);
        // One joined string exposes swaps; for example, name and image swapped would read c i s sn
        // n u f yes.
        assertEquals("c n s sn i u f yes", String.join(" ", copy.cat_id, copy.name, copy.song_id, copy.song_name,
                copy.image, copy.song_url, copy.fav_id, copy.favourite));
    }
}
