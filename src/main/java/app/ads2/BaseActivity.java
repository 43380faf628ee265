/*
 * Base activity that gives its subclasses shared ad and asset helpers. It shows an interstitial
 * behind a non-cancelable progress dialog. It fills a frame with a banner that is sized once the
 * frame's layout is known. It loads per-category data by reading an asset under the selected
 * year's folder, decrypting it and parsing the JSON with Gson. onCreate must run first: it sets
 * context, which readAssetText, getDrawableId, showMessageDialog and loadBannerAd read, and it
 * clears bannerLoaded.
 */
package app.ads2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.calendar.core.model.CategoryFileData;
import app.calendar.core.util.AdUtils;

import com.galdavio.marathicalendar2018new.R;
import com.galdavio.marathicalendar2018new.activitys.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BaseActivity extends AppCompatActivity {

    /**
     * Makes sure the banner is requested only once, because the global layout listener fires on
     * every layout pass.
     */
    public boolean bannerLoaded;
    /**
     * Set to this activity in onCreate. The helpers use it for resources, assets, the package name
     * and dialogs.
     */
    public Context context;
    /**
     * Shared with the load callback and AdLoadListener, which dismiss it when the ad flow ends in
     * any way.
     */
    public ProgressDialog progressDialog;

    /**
     * Does nothing when ads are disabled. Otherwise it replaces any open progress dialog with a
     * new one and requests an interstitial. On load, the ad is shown and AdLoadListener takes over
     * closing the dialog. On a load failure, the dialog is closed here.
     */
    public void showInterstitialAd(final Activity thisActivity) {
        if (AdUtils.isAdEnabled(this)) {
            // A dialog still showing from an earlier call is closed before the field is
            // overwritten, so it cannot be left on screen with no reference to it.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setMessage("Loading Ad...");
            // Not cancelable, so the user waits until one of the ad callbacks dismisses it.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The ad unit id is read from a string resource through the passed activity, and the
            // ad is loaded and shown in that activity.
            InterstitialAd.load(thisActivity, thisActivity.getResources().getString(R.string.interstitial_entry_screen), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    progressDialog.dismiss();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    interstitialAd.show(thisActivity);
                    interstitialAd.setFullScreenContentCallback(new AdLoadListener(BaseActivity.this));
                }
            });
        }
    }

    /**
     * Shows an alert with the message and one button that only closes it. Nothing happens while
     * context is unset, and any exception is printed rather than thrown.
     */
    public void showMessageDialog(String message) {
        try {
            if (this.context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                builder.setTitle("");
                builder.setMessage(message);
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                };
                // The listener is empty, so pressing the button just lets the dialog dismiss
                // itself.
                builder.setPositiveButton(android.R.string.yes, listener);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Decrypts Base64-encoded AES/CBC data
    public String decrypt(String encrypted) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Keeps exactly 16 characters for the key and for the IV below: 16 bytes is an AES-128 key
        // and also the AES block size that a CBC IV must match.
        String keyText = "KEY_PLACEHOLDER0".substring(0, Integer.parseInt("16"));
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyText.getBytes(), "AES");
        String ivText = "IV_PLACEHOLDER00".substring(0, Integer.parseInt("16"));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivText.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Bad padding or a wrong key throws to the caller.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // Base64-decodes the input, decrypts it in one doFinal call and reads the plaintext bytes
        // as UTF-8.
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), "UTF8");
    }

    /**
     * Reads "<categoryName>.json" from the selected year's asset folder, decrypts it and maps the
     * JSON onto CategoryFileData. Any exception from reading, decrypting or parsing is printed and
     * becomes null, so callers must handle a null result.
     */
    public CategoryFileData loadConfig(String categoryName) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(decrypt(readAssetText(categoryName + ".json")), CategoryFileData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves a drawable by its resource name in this app's package. getIdentifier returns 0 for
     * an unknown name instead of throwing, so the placeholder is returned only when the lookup
     * itself throws, for example while context is still null.
     */
    public int getDrawableId(String name) {
        try {
            return getResources().getIdentifier(name, "drawable", this.context.getPackageName());
        } catch (Exception unused) {
            return R.drawable.ic_placeholder;
        }
    }

    /**
     * Opens the asset at the selected year, a slash, then fileName, and returns the whole file as
     * UTF-8 text. An IOException is printed and gives null.
     */
    public String readAssetText(String fileName) {
        String text;
        try {
            InputStream input = this.context.getAssets().open(MainActivity.selectedYear + "/" + fileName);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            text = null;
        }
        return text;
    }

    /**
     * When ads are enabled, the frame is made visible and an AdView is added to it. Sizing and
     * loading wait for a layout pass, so the frame's measured width can be used. When ads are
     * disabled, the frame is set to GONE so it takes no space.
     */
    public void loadBannerAd(final FrameLayout frameLayout) {
        if (AdUtils.isAdEnabled(this)) {
            frameLayout.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(this);
            adView.setAdUnitId(this.context.getResources().getString(R.string.adapter_anchor_banner));
            frameLayout.addView(adView);
            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener stays registered, so this flag limits sizing and loading to the
                    // first layout pass.
                    if (!bannerLoaded) {
                        bannerLoaded = true;
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(outMetrics);
                        float adWidthPixels = frameLayout.getWidth();
                        // Converts the width to dp. It uses the frame width in pixels, or the
                        // screen width if the frame is still 0 wide, divided by the density: 1080
                        // px at density 3.0 gives 360 dp.
                        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / outMetrics.density);
                        // Anchored adaptive banner size for the current orientation
                        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                                : context).getResources();
                        DisplayMetrics displayMetrics;
                        Configuration configuration;
                        int screenHeight;
                        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                                && (configuration = resources.getConfiguration()) != null) {
                            // Screen height in dp along the current orientation, which heightPixels
                            // already follows. -1 marks resources that are unavailable.
                            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                        } else {
                            screenHeight = -1;
                        }
                        AdSize adSize;
                        if (screenHeight == -1) {
                            // When resources are unavailable, an invalid size is passed on instead
                            // of a computed one.
                            adSize = AdSize.INVALID;
                        } else {
                            // Caps the banner at 15% of the screen height and never above 90 dp: a
                            // 640 dp screen gives min(90, round(96)) = 90.
                            int maxAdHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                            float ratio;
                            float baseHeight;
                            int adHeight;
                            // Scales by width from standard banner shapes. Above 655 dp it uses
                            // 728x90; from 633 to 655 dp the height is fixed at 81; from 527 to
                            // 632 dp it uses 468x60; from 433 to 526 dp the height is fixed at 68;
                            // at 432 dp or less it uses 320x50. At 360 dp this gives round(360 /
                            // 320 * 50) = round(56.25) = 56.
                            if (adWidth > 655) {
                                ratio = adWidth / 728.0F;
                                baseHeight = 90.0F;
                                adHeight = Math.round(ratio * baseHeight);
                            } else if (adWidth > 632) {
                                adHeight = 81;
                            } else if (adWidth > 526) {
                                ratio = adWidth / 468.0F;
                                baseHeight = 60.0F;
                                adHeight = Math.round(ratio * baseHeight);
                            } else if (adWidth > 432) {
                                adHeight = 68;
                            } else {
                                ratio = adWidth / 320.0F;
                                baseHeight = 50.0F;
                                adHeight = Math.round(ratio * baseHeight);
                            }
                            // Applies the cap, then a floor of 50 dp, so the floor wins on a short
                            // screen where the cap falls below 50. With 360 dp wide and 640 dp
                            // tall: min(56, 90) = 56, max(56, 50) = 56, giving a 360x56 banner.
                            int height = Math.max(Math.min(adHeight, maxAdHeight), 50);
                            adSize = new AdSize(adWidth, height);
                        }
                        adView.setAdSize(adSize);
                        adView.loadAd(adRequest);
                    }
                }
            });
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must happen before any helper runs. bannerLoaded is cleared here so each new instance
        // loads its own banner.
        this.context = this;
        this.bannerLoaded = false;
    }
}
