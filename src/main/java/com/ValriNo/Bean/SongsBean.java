/*
 * Holds one song record that Gson fills from JSON keys given by the SerializedName annotations,
 * and that can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same eight strings and one boolean in the same order. image_bitmap and
 * song_duration are not written, so they are null after a round trip.
 */
package com.ValriNo.Bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SongsBean implements Parcelable {

    /**
     * Must read fields in exactly the order writeToParcel writes them; a mismatch would put values
     * into the wrong fields.
     */
    protected SongsBean(Parcel in) {
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isDownload = in.readByte() != 0;
        cat_id = in.readString();
        name = in.readString();
        song_id = in.readString();
        song_name = in.readString();
        image = in.readString();
        song_url = in.readString();
        fav_id = in.readString();
        favourite = in.readString();
    }

    public static final Creator<SongsBean> CREATOR = new Creator<SongsBean>() {
        @Override
        public SongsBean createFromParcel(Parcel in) {
            return new SongsBean(in);
        }

        @Override
        public SongsBean[] newArray(int size) {
            return new SongsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDownload ? 1 : 0));
        dest.writeString(cat_id);
        dest.writeString(name);
        dest.writeString(song_id);
        dest.writeString(song_name);
        dest.writeString(image);
        dest.writeString(song_url);
        dest.writeString(fav_id);
        dest.writeString(favourite);
    }

    /**
     * Not annotated, so Gson uses the field name itself as the key.
     */
    public boolean isDownload = false;

    @SerializedName("cat_id")
    public String cat_id;
    @SerializedName("name")
    public String name;
    @SerializedName("song_id")
    public String song_id;
    @SerializedName("song_name")
    public String song_name;
    @SerializedName("image")
    public String image;
    @SerializedName("song_url")
    public String song_url;
    @SerializedName("favourite")
    public String favourite;
    @SerializedName("fav_id")
    public String fav_id;
    @SerializedName("image_bitmap")
    public Bitmap image_bitmap;
    @SerializedName("song_duration")
    public String song_duration;


    /**
     * Builds an entry without JSON, holding a bitmap directly instead of an image URL; cat_id,
     * song_id, image, favourite, fav_id and song_duration stay null.
     */
    public SongsBean(boolean isDownload, String name, String song_name, String song_url, Bitmap image_bitmap) {
        this.isDownload = isDownload;
        this.name = name;
        this.song_name = song_name;
        this.song_url = song_url;
        this.image_bitmap = image_bitmap;
    }
}
