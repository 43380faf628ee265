/*
 * Shows one details item through data binding. With tag Rasi the item arrives ready-made as the
 * rasiDetails parcelable. For any other tag it is read from the config named by the file extra.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ads2.BaseActivity;
import app.calendar.core.databinding.RasiPhalalluDetailsBinding;
import app.calendar.core.model.CalendarDay;
import app.calendar.core.model.CategoryFileData;

import com.galdavio.marathicalendar2018new.R;

public class RasiPhalalluDetailsActivity extends BaseActivity {
    public Boolean fromSubCategory;
    public String categoryName = "";
    public RasiPhalalluDetailsBinding binding;
    public CategoryFileData data = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rasi_phalallu_details);
        getIntent().getStringExtra("_id");
        categoryName = getIntent().getStringExtra("cat_name");
        binding.toolbar.titleText.setText(categoryName);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Defaults to false when the extra is missing.
        fromSubCategory = getIntent().getBooleanExtra("isFromSubCat", false);
        if (fromSubCategory)
            getIntent().getStringExtra("_id1");

        // The comparison ignores case, so RASI or rasi also take this branch.
        if (getIntent().getStringExtra("tag").equalsIgnoreCase("Rasi")) {
            CalendarDay item = getIntent().getParcelableExtra("rasiDetails");
            binding.setItem(item);
            // The banner loads only when the layout provides a container for it.
            if (binding.adViewContainer != null) {
                loadBannerAd(binding.adViewContainer);
            }
        } else {
            // Only the first item of the loaded file is shown. Null data leaves the view unbound,
            // and an empty list shows a No data message.
            data = loadConfig(getIntent().getStringExtra("file"));
            if (data != null) {
                if (data.items.size() == 0) {
                    showMessageDialog("No data.");
                } else {
                    if (binding.adViewContainer != null) {
                        loadBannerAd(binding.adViewContainer);
                    }
                    binding.setItem(data.items.get(0));
                }
            }
        }
    }
}
