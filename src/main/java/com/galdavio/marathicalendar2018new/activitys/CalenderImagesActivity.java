/*
 * Shows a category's images as full swipeable pages, loaded from the config file named by the
 * "file" extra and opened at the page for the current month. onCreate loads the data, binds the
 * adapter, registers the page-change counter that shows interstitial ads, and wires the toolbar
 * back button and the next and previous arrows to onClick. The static binding is shared through
 * the class and cleared in onDestroy.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui.CalendarImageAdapter;
import app.ads2.BaseActivity;
import app.ui.binding.CalenderImagesBinding;
import app.calendar.core.model.CategoryFileData;

import com.galdavio.marathicalendar2018new.R;

import java.util.Calendar;
import java.util.TimeZone;

public class CalenderImagesActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Static, so this always refers to the layout of the most recently created instance; it is
     * cleared when that instance is destroyed.
     */
    public static CalenderImagesBinding binding;
    /**
     * Null until onCreate loads it; it stays null if loadConfig returns null, and then no adapter
     * is set on the pager.
     */
    public CategoryFileData fileData = null;
    public String categoryName = "";
    public CalendarImageAdapter imagesAdapter;
    /**
     * Counts page selections between interstitial ads. Starting at 1, three selections raise it to
     * 2, 3 and 4, and the selection that finds 4 shows the ad and resets it to 1.
     */
    public int pageChangeCount = 1;
    @Override
    public void onClick(View v) {
        // Moves the pager one page with a smooth scroll. The two ids are tested in separate ifs,
        // so a view matching neither does nothing.
        if(v.getId() == R.id.ivNext ){
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        }
        if(v.getId() == R.id.ivPervious){
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()-1,true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender_images);

        fileData = loadConfig(getIntent().getStringExtra("file"));
        if (fileData != null) {
            // An empty item list gets a message dialog instead of an adapter and a banner ad.
            if (fileData.items.size() == 0) {
                showMessageDialog("No data.");

            } else {
                if (binding.adViewContainer != null) {
                    loadBannerAd(binding.adViewContainer);
                }

                imagesAdapter = new CalendarImageAdapter(this, fileData.items);


                binding.viewPager.setAdapter(imagesAdapter);

                try{

                    TimeZone tz = TimeZone.getDefault();
                    Calendar calendar = Calendar.getInstance(tz);
                    // Calendar.MONTH is zero-based, so the pager opens on page 0 in January and
                    // page 11 in December, taking the items as one page per month in order.
                    int currentMonth=calendar.get(Calendar.MONTH);
                    binding.viewPager.setCurrentItem(currentMonth,false);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Every fourth page selection shows an interstitial ad
                    if (pageChangeCount== 4) {
                        showInterstitialAd(CalenderImagesActivity.this);
                        pageChangeCount =1;
                    } else {
                        pageChangeCount =pageChangeCount +1;

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);


        // The title comes from the "cat_name" extra and is set after the pager setup, whether or
        // not the data loaded.
        categoryName = getIntent().getStringExtra("cat_name");
        binding.toolbar.titleText.setText(categoryName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static binding would otherwise keep this destroyed screen's views alive.
        binding = null;
    }
}
