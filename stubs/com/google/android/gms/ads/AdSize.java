// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

/** A banner size in dp. */
public class AdSize {
    /** No size: used when the screen size is unknown. */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
