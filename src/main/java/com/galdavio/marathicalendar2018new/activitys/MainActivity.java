/*
 * Runs the home screen: a drawer, a year toggle, a swipeable month calendar with a header for
 * today, a grid of dashboard entries, banner and interstitial ads, and a consent flow. onCreate
 * wires the views and clicks, then checks a year button; the toggle listener reacts by loading
 * that year's calendar and dashboard configs through loadConfig and calling setupCalendar.
 * setupCalendar rebuilds the pager and grid from the static calendarData and the dashboardData
 * field. It swaps its page callback so only one callback counts page changes. Consent runs
 * alongside: an info update leads to loadConsentForm, which shows the form while consent is
 * required and reloads it after each dismissal.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui.MainMenuAdapter;
import app.calendar.ui.MonthAdapter;
import app.ads2.BaseActivity;
import app.ui.binding.MainActivityBinding;
import app.calendar.core.decoration.SpacingItemDecoration;
import app.calendar.core.model.CategoryFileData;
import app.calendar.core.util.AdUtils;

import androidx.databinding.DataBindingUtil;

import com.galdavio.marathicalendar2018new.R;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MainActivity extends BaseActivity implements MainMenuAdapter.OnRowClickListener, View.OnClickListener {
    /**
     * Dashboard grid entries for the selected year. They are cleared and reloaded on every toggle
     * change, and a null result from loadConfig makes setupCalendar leave the grid as it was.
     */
    public CategoryFileData dashboardData = null;
    /**
     * Month pages for the selected year. Being static, it is shared by every instance of this
     * activity and is read again by the page callback on each page change.
     */
    public static CategoryFileData calendarData;
    public MainActivityBinding binding;
    public RadioButton radio2023, radio2024;
    /**
     * Text of the checked year button, handed to MonthAdapter. It is static like calendarData, so
     * the two stay in step across instances.
     */
    public static String selectedYear = "";
    public MonthAdapter monthAdapter;
    public ConsentInformation consentInformation;
    /**
     * Page selections since the last interstitial. A year switch never resets it, so the count
     * carries over between years.
     */
    public int adCounter = 0;
    /**
     * The page callback setupCalendar registered last, removed before a year switch registers
     * another.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = binding.drawerLayout;
        // Uses the same gravity value that closes the drawer below. A null result means no drawer
        // sits at that side, and back falls through.
        // Back closes an open drawer first. It leaves the screen only when the drawer is closed or
        // missing.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The parameters mark the user as not under the age of consent. A successful info update
        // goes straight to loadConsentForm, and an update failure is dropped silently.
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = paramsBuilder.build();
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(
        this,
                params,
                () -> loadConsentForm(),
                formError -> {
                });

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Log.d("mmmm", "MainActivity");

        // With no network the banner container is hidden instead of being left as empty space.
        if (AdUtils.isNetworkAvailable(this)) {
            loadBannerAd(binding.adViewContainer);
        } else {
            binding.adViewContainer.setVisibility(View.GONE);
        }
        binding.drawerHeader.adImage.setOnClickListener(this);
        binding.drawerBody.privacyPolicyItem.setOnClickListener(this);
        binding.drawerHeader.installButton.setOnClickListener(this);
        binding.likeIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.ivMoreapps.setOnClickListener(this);
        binding.drawerBody.rateItem.setOnClickListener(this);
        binding.drawerBody.shareItem.setOnClickListener(this);
        binding.drawerBody.moreAppsItem.setOnClickListener(this);
        binding.btnRetry.setOnClickListener(this);

        // Dashboard entries are laid out three per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.categoryRecycler.setLayoutManager(layoutManager);
        getResources().getDimensionPixelSize(R.dimen._1sdp);
        binding.categoryRecycler.addItemDecoration(new SpacingItemDecoration(2));
        radio2023 = findViewById(R.id.rb2023);
        radio2024 = findViewById(R.id.rb2024);
        binding.toolbarCatNameText.setText(getString(R.string.app_name));

        // Both branches do the same steps for their year. They recolor the two buttons so the
        // checked one is white, record its text as selectedYear, load that year's calendar and
        // dashboard configs, and rebuild the screen through setupCalendar.
        binding.yearToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb2023:
                        radio2023.setTextColor(Color.parseColor("#FFFFFF"));
                        radio2024.setTextColor(Color.parseColor("#0085ff"));
                        selectedYear = radio2023.getText().toString();
                        // Nulling first means a failed load leaves the field null. setupCalendar
                        // then skips that part, and the views keep what they last showed.
                        calendarData = null;
                        dashboardData = null;
                        calendarData = loadConfig("calendar_data_2023");
                        dashboardData = loadConfig("dashboard2023");
                        setupCalendar();
                        break;
                    case R.id.rb2024:
                        radio2024.setTextColor(Color.parseColor("#FFFFFF"));
                        radio2023.setTextColor(Color.parseColor("#0085ff"));
                        selectedYear = radio2024.getText().toString();
                        calendarData = null;
                        dashboardData = null;
                        calendarData = loadConfig("calendar_data_2024");
                        dashboardData = loadConfig("dashboard2024");
                        setupCalendar();
                        break;
                }
            }
        });
        // This runs after the listener is registered, so checking a button here performs the first
        // data load. Only a current year of 2023 picks the 2023 button; every other year, 2025
        // included, picks 2024. The title set above is replaced here.
        if (String.valueOf(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)).equalsIgnoreCase("2023")) {
            radio2023.setChecked(true);
            binding.toolbarCatNameText.setText(getString(R.string.app_year_2023));

        } else {
            radio2024.setChecked(true);
            binding.toolbarCatNameText.setText(getString(R.string.app_year_2024));
        }
        // The rating banner opens the store listing, the same action as the like icon.
        binding.fiveStarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStoreListing();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is the toolbar's up indicator configured in onCreate, and here it opens
        // the drawer.
        if (item.getItemId() == android.R.id.home) {
            DrawerLayout drawer = binding.drawerLayout;
            // Throws IllegalArgumentException when no drawer view has that gravity.
            drawer.openDrawer(GravityCompat.START);
        }
        // Every item is reported as handled, so no selection reaches the superclass.
        return true;
    }

    /**
     * Rebuilds the month pager and the dashboard grid from calendarData and dashboardData,
     * skipping each part whose data is null. It is called on every year switch. Click listeners
     * are simply replaced each time, but the page callback has to be swapped explicitly because
     * ViewPager2 keeps every callback registered on it.
     */
    public void setupCalendar() {
        if (calendarData != null) {
            ViewPager2 viewpager = findViewById(R.id.rvNumbers);
            viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            monthAdapter = new MonthAdapter(MainActivity.this, calendarData.items, selectedYear);
            viewpager.setAdapter(monthAdapter);

            // The arrows step one page without animation. ViewPager2 clamps the index, so pressing
            // previous on the first page stays there.
            binding.ivPervious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1, false);
                }
            });
            binding.ivNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, false);
                }
            });
            // Calendar.MONTH is zero-based, so in March it is 2 and the pager opens on the third
            // page. The size check keeps that index within range for a full year of pages.
            if (calendarData.items.size() >= 12) {
                try {
                    viewpager.setCurrentItem(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Re-binds every page one second later on the main thread's handler; a failure is only
            // logged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                    monthAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);

            // The header shows the current page's monthName, a dash, and its year. onPageSelected
            // below keeps it updated.
            binding.monthNameText.setText(calendarData.items.get(viewpager.getCurrentItem()).monthName + "-" + calendarData.items.get(viewpager.getCurrentItem()).year);
            ViewPager2.OnPageChangeCallback viewPager2OnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    try {
                    binding.monthNameText.setText(calendarData.items.get(position).monthName + "-" + calendarData.items.get(position).year);
                    // Each page change scrolls the surrounding view back to the top.
                    binding.nestedScrollView.fullScroll(View.FOCUS_UP);
                    binding.nestedScrollView.scrollTo(0, 0);
                    // Starting from 0, six selections raise the counter to 6. The seventh finds 6
                    // > 5, shows the interstitial and resets the counter, so an ad appears on
                    // every seventh page selection.
                    if(adCounter> 5) {
                        adCounter = 0;
                        showInterstitialAd(MainActivity.this);
                    } else {
                        adCounter++;
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            };
            // Removing the previous callback keeps a single active callback after repeated year
            // switches. Otherwise each old callback would also update the label and bump adCounter
            // on every page change.
            if (pageChangeCallback != null) {
                viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = viewPager2OnPageChangeCallback;
            viewpager.registerOnPageChangeCallback(viewPager2OnPageChangeCallback);
            // Fills today's header from the page at the current month index, using the first day
            // whose date string equals today formatted as yyyy-MM-dd. Matching ignores case and
            // skips null dates. With no match, for example when a year other than today's is
            // selected, the header keeps its earlier text. An index error, such as fewer pages
            // than the month index, is caught and logged.
            try {
                int currentMonth = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d = new Date();
                for (int j = 0; j < calendarData.items.get(currentMonth).days.size(); j++) {
                    if (calendarData.items.get(currentMonth).days.get(j).date != null && calendarData.items.get(currentMonth).days.get(j).date.equalsIgnoreCase(sdf.format(d))) {
                        binding.monthText.setText(calendarData.items.get(currentMonth).days.get(j).monthLabel);
                        binding.dateText.setText(calendarData.items.get(currentMonth).days.get(j).dateLabel);
                        binding.dayText.setText(calendarData.items.get(currentMonth).days.get(j).dayName);

                        binding.headItem1Text.setText(calendarData.items.get(currentMonth).days.get(j).headItem1);
                        binding.headItem2Text.setText(calendarData.items.get(currentMonth).days.get(j).headItem2);
                        binding.headItem3Text.setText(calendarData.items.get(currentMonth).days.get(j).headItem3);

                        binding.sunriseValue.setText(calendarData.items.get(currentMonth).days.get(j).sunrise);
                        binding.sunsetValue.setText(calendarData.items.get(currentMonth).days.get(j).sunset);
                        binding.moonriseValue.setText(calendarData.items.get(currentMonth).days.get(j).moonrise);
                        binding.moonsetValue.setText(calendarData.items.get(currentMonth).days.get(j).moonset);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dashboardData != null) {
            // Posting defers the adapter until after layout, so getWidth returns the measured
            // width the adapter receives rather than 0.
            binding.categoryRecycler.post(new Runnable() {
                @Override
                public void run() {

                    int parentWidth = binding.categoryRecycler.getWidth();
                    MainMenuAdapter mainCategoryAdapter = new MainMenuAdapter(MainActivity.this, dashboardData.items, parentWidth);
                    // Row clicks come back to this activity as its OnRowClickListener.
                    mainCategoryAdapter.listener = MainActivity.this;
                    binding.categoryRecycler.setAdapter(mainCategoryAdapter);
                }
            });
        }
    }
    /**
     * Returns a calendar set to the given date, in the default time zone.
     */
    public Calendar getCalendarFromDateString(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(date);
        return calendar;
    }

    public final void openPlayStoreListing() {
        // Tries the store app's market scheme first and falls back to the web listing when no
        // activity handles that scheme.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
    public final void openDeveloperPage() {
        // Uses the same two-step approach as openPlayStoreListing, but for a publisher search
        // instead of a single listing.
        Uri uri = Uri.parse("market://search?q=pub:SamplePublisher");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:SamplePublisher")));
        }
    }
    @Override
    public void onClick(View view) {
        // the drawer entries close the drawer first, then share the action of their toolbar counterpart
        switch (view.getId()) {

            // The ad image and the install button share one action: close the drawer, then open a
            // fixed address through openUrl.
            case R.id.ivAd:
            case R.id.btnInstall:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                openUrl("680.win.qureka.com");
                break;
            case R.id.llShareNav:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            case R.id.share:
                shareApp();
                break;
            case R.id.llRateNav:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            case R.id.like:
                openPlayStoreListing();
                break;
            // The privacy entry closes the drawer and opens a fixed web page with a plain view
            // intent.
            case R.id.llPrivacyPolicy:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://publisher.example/privacy.html"));
                startActivity(intent);
                break;
            case R.id.llMoreAppsNav:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            case R.id.ivMoreapps:
                openDeveloperPage();
                break;
        }
    }
    /**
     * Tries a browser-specific navigate scheme with the address as a query, then the bare address;
     * both start in a new task. The outer catch also covers a failing fallback, so exceptions from
     * either attempt are logged rather than thrown.
     */
    public void openUrl(String url) {
        try {
            try {
                Uri webpage = Uri.parse("googlechrome://navigate?url=" + url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The shared text is the app name, a newline, and the store link built from this
            // package name. Any failure is swallowed.
            String shareBody = getString(R.string.app_name) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception ignore) {

        }
    }
    // Reloads the consent form once it is dismissed
    private ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener =
            new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(FormError loadAndShowError) {
                    consentInformation.getConsentStatus();
                    loadConsentForm();
                }
            };
    /**
     * Called after the consent update and again after each dismissal, so the form is shown again
     * while the status stays REQUIRED. Load errors are ignored.
     */
    public void loadConsentForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(context,
        new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                            @Override
                            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                                // Once the status leaves REQUIRED, the loaded form is dropped
                                // without being shown, which ends the dismiss-and-reload cycle.
                                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                    consentForm.show(MainActivity.this,
                                            onConsentFormDismissedListener
                                                 );
                                }
                            }
                        },
        new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                            @Override
                            public void onConsentFormLoadFailure(FormError formError) {
                            }
                        });
    }
}
