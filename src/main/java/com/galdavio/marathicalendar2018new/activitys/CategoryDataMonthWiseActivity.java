/*
 * Pages through a category's entries, one per page, in a ViewPager2 linked to a TabLayout, and
 * shows the selected entry's headline and details as HTML in a subtitle. The page callback is
 * registered before the data is loaded and reads fileData only when a page is selected. Items come
 * from the config named by the "file" extra. When there are at least twelve items, the pager opens
 * on the current month's page.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.BaseActivity;
import app.ui.binding.CategoryDataMonthWiseBinding;
import app.calendar.core.model.CategoryFileData;
import app.calendar.ui.MuhutramAdapter;

import com.galdavio.marathicalendar2018new.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Calendar;
import java.util.TimeZone;

public class CategoryDataMonthWiseActivity extends BaseActivity {
    public CategoryDataMonthWiseBinding binding;
    public CategoryFileData fileData = null;
    public String tag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data_month_wise);

        // Selected and unselected tab text are both white, so tabs differ only by the white
        // indicator.
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        binding.tabLayout.setTabTextColors(
                getResources().getColor(R.color.white)
                        , getResources().getColor(R.color.white)
        );

        String categoryName = getIntent().getStringExtra("cat_name");
        tag = getIntent().getStringExtra("tag");
        // Read from the "commonData1" extra when present and otherwise left empty.
        String commonData = "";
        if (getIntent().hasExtra("commonData1")) {
            commonData = getIntent().getStringExtra("commonData1");
        }
        binding.toolbar.titleText.setText(categoryName);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The headline and details are joined with nothing between them before
                        // parsing. Any failure, such as a null fileData or a null details object,
                        // is printed and leaves the subtitle as it was.
                        binding.subtitleText.setText(Html.fromHtml(fileData.items.get(position).headline + fileData.items.get(position).details.data, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        binding.subtitleText.setText(Html.fromHtml(fileData.items.get(position).headline + fileData.items.get(position).details.data));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tag.equalsIgnoreCase("muhurtham");

        fileData = loadConfig(getIntent().getStringExtra("file"));
        if (fileData != null) {
            if (fileData.items.size() == 0) {
                showMessageDialog("No data.");

            } else {
                if (binding.adViewContainer != null) {
                    loadBannerAd(binding.adViewContainer);
                }

                // The tag extra is passed through to the adapter unchanged.
                MuhutramAdapter muhutramAdapter = new MuhutramAdapter(this, fileData.items, tag);
                binding.viewPager.setAdapter(muhutramAdapter);


                // This must follow setAdapter, because attach requires the pager to already have
                // an adapter. The empty strategy creates one tab per page and sets no tab text.
                new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(TabLayout.Tab tab, int position) {
                            }
                        }).attach();

                // With fewer than twelve items the month index might have no page, so the pager
                // stays on its first page. January is index 0 and December index 11.
                if (fileData.items.size() >= 12) {
                    try {
                        TimeZone tz = TimeZone.getDefault();
                        Calendar calendar = Calendar.getInstance(tz);
                        int currentMonth = calendar.get(Calendar.MONTH);
                        binding.viewPager.setCurrentItem(currentMonth, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }



}
