/*
 * Opens a horizontal pager of daily entries loaded from the "file" config and jumps to the day
 * given by the "day_count" extra. The optional parcelable CommonData is passed to the adapter. The
 * static binding is cleared in onDestroy.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui.DailyInfoAdapter;
import app.ads2.BaseActivity;
import app.ui.binding.HomeBaseBinding;
import app.calendar.core.model.CategoryFileData;
import app.calendar.core.model.CommonData;

import com.galdavio.marathicalendar2018new.R;

public class DailyInfoActivity extends BaseActivity {
    public static HomeBaseBinding binding;
    public CategoryFileData fileData = null;
    public int dayCount = 0;
    public CommonData commonData=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_info);

        // Treated as a one-based day number; it defaults to 0 when the extra is missing.
        dayCount = getIntent().getIntExtra("day_count",0);
        if (getIntent().hasExtra("commonData")) {
            commonData = getIntent().getParcelableExtra("commonData");
        }
         // Any exception during loading or setup is printed, and the screen stays as far as setup
         // got.
         try{
             fileData = loadConfig(getIntent().getStringExtra("file"));
             if (fileData == null) {
                 return;
             }
             if (fileData.items.size() == 0) {
                 showMessageDialog("No data.");

             } else {
                 if (binding.adViewContainer != null) {
                     loadBannerAd(binding.adViewContainer);
                 }

                 DailyInfoAdapter dailyInfoAdapter = new DailyInfoAdapter(this, fileData.items,commonData);
                 binding.dailyInfoPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                 binding.dailyInfoPager.setAdapter(dailyInfoAdapter);
                 // Pages are zero-based, so a day_count of 5 opens page 4. The jump happens only
                 // when the list has at least that many items.
                 if(fileData.items.size() >= dayCount){
                     binding.dailyInfoPager.setCurrentItem(dayCount-1,false);
                 }
             }
         }catch (Exception e){
             e.printStackTrace();
         }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static binding would otherwise keep this destroyed screen's views alive.
        binding = null;
    }
}
