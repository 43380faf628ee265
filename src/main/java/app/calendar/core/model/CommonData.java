/*
 * Carries a category's shared texts between screens. Gson maps JSON keys to these field names, and
 * parceling writes the object as one JSON string that createFromParcel parses back.
 */
package app.calendar.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Texts shared by a category's screens (top, middle and bottom lines, a date and free HTML data).
 * Read from the data files by Gson; travels in intents as its JSON.
 */
public class CommonData implements Parcelable {
    public String date;
    public String topText;
    public String middleText;
    public String bottomText;
    public String data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A CommonData nested in a CalendarDay needs none of this, because Gson writes it as part
        // of that item's JSON.
        parcel.writeString(new Gson().toJson(this));
    }

    public static final Creator<CommonData> CREATOR = new Creator<CommonData>() {
        @Override
        public CommonData createFromParcel(Parcel parcel) {
            return new Gson().fromJson(parcel.readString(), CommonData.class);
        }

        @Override
        public CommonData[] newArray(int size) {
            return new CommonData[size];
        }
    };
}
