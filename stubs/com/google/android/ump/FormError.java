// Stand-in for the Google consent (UMP) SDK, not the real one.
package com.google.android.ump;

/** A consent form error. */
public class FormError {
}
