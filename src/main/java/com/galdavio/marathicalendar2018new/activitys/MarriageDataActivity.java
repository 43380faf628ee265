/*
 * Shows a category screen titled from the cat_name extra, with a back button and a vertical list
 * layout. One particular category name swaps the heading text.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.ads2.BaseActivity;
import app.ui.binding.CategoryListBaseBinding;

import com.galdavio.marathicalendar2018new.R;

public class MarriageDataActivity extends BaseActivity {
    public Boolean fromSubCategory;
    public CategoryListBaseBinding binding;
    public String categoryName ="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_marriage_data);
        binding.toolbarLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getIntent().getStringExtra("_id");
        categoryName = getIntent().getStringExtra("cat_name");
        binding.toolbarLayout.titleText.setText(categoryName);
        // Defaults to false when the flag is absent from the intent.
        fromSubCategory = getIntent().getBooleanExtra("isFromSubCat", false);
        if (fromSubCategory)
            getIntent().getStringExtra("_id1");

        // The name is compared with one fixed label, ignoring case. Only on a match is the heading
        // replaced with a fixed string; otherwise it keeps its layout text.
        if (categoryName.equalsIgnoreCase("నూతన గృహ ప్రవేశం")) {
            binding.catNameText.setText("\u0c24\u0c47\u0c26\u0c3f");
        }
    }
}
