/*
 * Lists the subcategories of a category in a three-column grid. The intent supplies the id,
 * display name, tag and config file name. loadConfig reads that file, and SubCategoryAdapter shows
 * its items and sends clicks back to this activity as its OnItemClickListener.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.calendar.ui.SubCategoryAdapter;
import app.ads2.BaseActivity;
import app.calendar.core.databinding.SubCategoryBinding;
import app.calendar.core.decoration.SpacingItemDecoration;
import app.calendar.core.model.CategoryFileData;
import app.calendar.core.util.AdUtils;

import com.galdavio.marathicalendar2018new.R;

public class SubCategoryActivity extends BaseActivity implements SubCategoryAdapter.OnItemClickListener {
    public String categoryName = "";
    public CategoryFileData data = null;
    public SubCategoryBinding binding;
    /**
     * categoryId and tag take the _id and tag extras. A missing extra makes the field null,
     * replacing the empty default.
     */
    public String categoryId,tag="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        categoryId = getIntent().getStringExtra("_id");
        categoryName = getIntent().getStringExtra("cat_name");
        tag = getIntent().getStringExtra("tag");
        binding.toolbar.titleText.setText(categoryName);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
        // Null data leaves the grid empty without a message, and an empty list shows a No data
        // dialog instead of the grid.
        data = loadConfig(getIntent().getStringExtra("file"));
        if (data != null) {
            if (data.items.size() == 0) {
                showMessageDialog("No data.");
            } else {
                // The banner needs both a network connection and a container in the layout.
                if (AdUtils.isNetworkAvailable(SubCategoryActivity.this)) {
                    if (binding.adViewContainer != null) {
                        loadBannerAd(binding.adViewContainer);
                    }
                }
                // Posting waits for layout, so getWidth returns the measured width passed to the
                // adapter rather than 0.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        int parentWidth = binding.recyclerView.getWidth();

                        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(SubCategoryActivity.this, data.items, parentWidth);
                        subCategoryAdapter.listener = SubCategoryActivity.this;
                        binding.recyclerView.setAdapter(subCategoryAdapter);
                    }
                });
            }
        }

    }
}
