/*
 * Closes the host activity's loading dialog once its interstitial ad is shown, dismissed or fails
 * to show, so that dialog never stays up after the ad flow.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdLoadListener extends FullScreenContentCallback {
    /**
     * Its progressDialog must be non-null whenever one of these callbacks runs.
     */
    public final BaseActivity baseActivity;

    public AdLoadListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.baseActivity.progressDialog.dismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.baseActivity.progressDialog.dismiss();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.baseActivity.progressDialog.dismiss();
    }
}
