package app.ads;

import c.d.b.a.a.l;

import com.galdavio.marathicalendar2018new.AdmobAds.AppOpenManager;

public class AppOpenDismissCallback extends l {

    public final AppOpenManager manager;

    /**
     * Drops the used ad and clears the shared showing flag before starting the next load.
     */
    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
    }

    @Override
    public void c() {
        // Static flag, shared by every manager instance.
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenDismissCallback(AppOpenManager manager) {
        this.manager = manager;
    }


}
