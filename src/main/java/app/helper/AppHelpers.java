/*
 * Static helpers for strings, builders, parcels and exceptions, with no shared state. Most join
 * their arguments by String concatenation or a StringBuilder, so a null argument appears as "null"
 * in the text. Two read a strong binder from a parcel and wrap it as IObjectWrapper; they differ
 * in which parcel gets recycled. Two build exceptions, and one of those logs under the "Ads" tag
 * first.
 */
package app.helper;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

@SuppressWarnings({"unused"})
public class AppHelpers {

    // Linear mapping: position 5, baseline 2, scale 3 and offset 1 give 1 + 3 * (5 - 2) = 10.
    public static float scaleAndOffset(float position, float baseline, float scale, float offset) {
        return offset + scale * (position - baseline);
    }

    // Logs the message with the cause, then returns a new RemoteException.
    public static RemoteException createRemoteException(String message, Throwable cause) {
        Log.e("Ads", message, cause);
        return new RemoteException();
    }

    public static String concat2(String a1, String a2) {
        return a1 + a2;
    }

    public static String concat3(String a1, String a2, String a3) {
        return a1 + a2 + a3;
    }

    public static String concat4(String a1, String a2, String a3, String a4) {
        return a1 + a2 + a3 + a4;
    }

    // Writes into the caller's builder, so the returned text includes anything the builder already
    // held, and the builder keeps the appended text.
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String value) {
        return new StringBuilder().append(value);
    }

    // The ints are appended as decimal text: ("v", 3, "/", 2, "") gives "v3/2".
    public static StringBuilder buildMixedMessage(String prefix, int version, String middle, int platform, String suffix) {
        return new StringBuilder().append(prefix).append(version).append(middle).append(platform).append(suffix);
    }

    // Returns the builder rather than a String, so callers can keep appending.
    public static StringBuilder concat5(String a1, String a2, String a3, String a4, String a5) {
        return new StringBuilder().append(a1).append(a2).append(a3).append(a4).append(a5);
    }

    // Appends the fragment's toString to the caller's builder, then logs the whole builder at
    // debug level.
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static IObjectWrapper readCallbackFromParcel(Parcel in) {
        IObjectWrapper ret = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        // The parcel is recycled after the read, so the caller must not use it again.
        in.recycle();
        return ret;
    }

    public static IObjectWrapper readCallbackAndRecycle(Parcel in, Parcel recycler) {
        IObjectWrapper ret = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        // Only recycler is recycled; in is left for the caller to handle.
        recycler.recycle();
        return ret;
    }

    // Prefix "t=", timestamp 42 and suffix "ms" give the message "t=42ms", with the cause kept.
    public static Exception createAdError(String prefix, long timestamp, String suffix, Throwable cause) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(timestamp);
        sb.append(suffix);
        return new Exception(sb.toString(), cause);
    }

    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView);
        return builder.toString();
    }

    public static String concatInt(String prefix, int code) {
        return prefix + code;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object object) {
        return prefix + object;
    }
}
