package app.ads2;

import com.galdavio.marathicalendar2018new.activitys.MainActivity;

public class MainActivityCallback implements c.d.b.c.c_2.a_2 {

    /**
     * The MainActivity argument is accepted but not stored.
     */
    public MainActivityCallback(MainActivity mainActivity) {
    }

    @Override
    public void a(c.d.b.c.e_2 formError) {
    }
}
