/*
 * Models every item read from the data files in one flexible class. Gson fills whichever fields a
 * file has, and months and pages hold further items in days and entries. The Parcelable methods
 * write the whole tree as one JSON string, so an item can be passed between screens.
 */
package app.calendar.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One item of a data file. The same shape serves a dashboard category, a calendar month (with its
 * day cells in days), a day cell, a daily-info page (with its rows in entries) and the rows of the
 * category screens. Travels in intents as its JSON.
 */
public class CalendarDay implements Parcelable {
    // dashboard category
    public String id;
    /**
     * Gson matches field names to JSON keys, so renaming any field here stops that value from
     * being read from the data files or restored from a parcel.
     */
    public String categoryName;
    public String imageName;
    public String tag;
    public String fileName;
    public boolean hasSubCategory;
    public CommonData commonData;

    // calendar month
    public String monthName;
    public String year;
    public String monthImage;
    /**
     * Nested items go inside the same JSON string, so a month travels with all its days.
     */
    public ArrayList<CalendarDay> days;
    public String titleText;
    public String subtitleText;
    public String captionText;
    public String footerText;
    public String footerSubText;

    // day cell and today panel
    public String day;
    public String date;
    public String dayName;
    public String color;
    public String infoTop;
    public String infoMiddle;
    public String infoBottom;
    public ArrayList<String> festivals;
    public String icon;
    public String monthLabel;
    public String dateLabel;
    public String headItem1;
    public String headItem2;
    public String headItem3;
    public String sunrise;
    public String sunset;
    public String moonrise;
    public String moonset;
    public String paksha;
    public String nakshatra;

    // daily info page, image page, month-wise page, mp3 track and list rows
    public CommonData details;
    public ArrayList<CalendarDay> entries;
    public String caption;
    public String headline;
    public String audioPath;
    public String hashno;
    public String Another;
    public String commentation;

    /**
     * Sets a bound text; a null value shows as empty.
     */
    public static void bindText(TextView textView, String text) {
        textView.setText(text);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialises the whole object, nested lists included, with a new Gson on each call; flags
        // are ignored.
        parcel.writeString(new Gson().toJson(this));
    }

    public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
        @Override
        public CalendarDay createFromParcel(Parcel parcel) {
            // Rebuilds the object from the single string writeToParcel wrote, so the two must stay
            // in step.
            return new Gson().fromJson(parcel.readString(), CalendarDay.class);
        }

        @Override
        public CalendarDay[] newArray(int size) {
            return new CalendarDay[size];
        }
    };
}
