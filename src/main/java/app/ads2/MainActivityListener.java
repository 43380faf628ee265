package app.ads2;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;

/**
 * Only keeps the MainActivity it was created with; it adds no behaviour.
 */
public class MainActivityListener implements c.d.b.c.c_2.b_2 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
    }
}
