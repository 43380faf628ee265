/*
 * Lists a category's entries in a vertical RecyclerView, choosing the adapter and styling from the
 * case-insensitive "tag" extra. "ratnallu", "rashibavish" and "kumbamela" each get their own
 * adapter, a gradient background and optional top, middle and bottom text panels filled from the
 * parcelable CommonData extra. Any other tag falls back to a festival list. Each branch loads its
 * items through loadConfig from the "file" extra and, when ads are enabled and the layout has an
 * ad container, loads a banner last. The toolbar title and header text are set before the branch
 * is chosen.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.ui.CategoryAdapter;
import app.calendar.ui.FestivalAdapter;
import app.calendar.ui.KumbamelaAdapter;
import app.calendar.ui.RashibavishAdapter;
import app.ads2.BaseActivity;
import app.ui.binding.CategoryDataBinding;
import app.calendar.core.model.CategoryFileData;
import app.calendar.core.model.CommonData;
import app.calendar.core.util.AdUtils;

import com.galdavio.marathicalendar2018new.R;

public class CategoryDataActivity extends BaseActivity {
    public CategoryDataBinding binding;
    public CategoryFileData fileData = null;

    public String categoryName = "";
    public String tag = "";
    /**
     * Read from the "isFromSubCat" extra and false when that extra is absent.
     */
    public Boolean isFromSubCat;
    /**
     * Stays null when the "commonData" extra is absent; every use below checks for null first.
     */
    public CommonData commonData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categoryName = getIntent().getStringExtra("cat_name");
        tag = getIntent().getStringExtra("tag");
        if (getIntent().hasExtra("commonData")) {
            commonData = getIntent().getParcelableExtra("commonData");
        }

        binding.toolbar.titleText.setText(categoryName);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        isFromSubCat = getIntent().getBooleanExtra("isFromSubCat", false);

        // The header text is one fixed string for the "GOVT HOLIDAYS" category, in any letter
        // case, and another string for every other category.
        if(categoryName.equalsIgnoreCase("GOVT HOLIDAYS")) {
            binding.titleText.setText("సెలవు");
        }else{
            binding.titleText.setText("పండుగలు");
        }

        if (tag.equalsIgnoreCase("ratnallu")) {
            fileData = loadConfig(getIntent().getStringExtra("file"));
            // A missing config leaves the list without an adapter and skips the panels and the ad.
            if (fileData == null) {
                return;
            }



            binding.container.setBackgroundResource(R.drawable.gradent_bg_dailyinfo);
            binding.recyclerView.setBackgroundResource(R.drawable.bg_rounded_border);
            CategoryAdapter categoryAdapter = new CategoryAdapter(this, fileData.items, categoryName);
            binding.recyclerView.setAdapter(categoryAdapter);

            // Each panel is made visible only when its text is non-null and non-empty; otherwise
            // it keeps the visibility the layout gives it.
            if (commonData != null) {
                if (commonData.topText != null && !commonData.topText.equalsIgnoreCase("")) {
                    binding.topView.setVisibility(View.VISIBLE);
                }
            }

            if (commonData != null) {
                if (commonData.middleText != null && !commonData.middleText.equalsIgnoreCase("")) {
                    binding.middleView.setVisibility(View.VISIBLE);
                }
            }

            if (commonData != null) {
                if (commonData.bottomText != null && !commonData.bottomText.equalsIgnoreCase("")) {
                    binding.bottomView.setVisibility(View.VISIBLE);
                }
            }
            if (commonData != null) {
                // Hands the data to the layout's binding variable so the panels can show its
                // texts.
                binding.setCommonData(commonData);
            }

            // The ad checks come last, so returning early here skips only the banner and never the
            // list or the panels.
            if (!AdUtils.isAdEnabled(this)) return;

            if (binding.adViewContainer == null) {
                return;
            }

            loadBannerAd(binding.adViewContainer);
        } else if (tag.equalsIgnoreCase("rashibavish")) {
            fileData = loadConfig(getIntent().getStringExtra("file"));
            if (fileData == null) {
                return;
            }

            binding.container.setBackgroundResource(R.drawable.gradent_bg_dailyinfo);
            binding.recyclerView.setBackgroundResource(R.drawable.bg_rounded_border);

            RashibavishAdapter rashibavishAdapter = new RashibavishAdapter(this, fileData.items, categoryName);
            binding.recyclerView.setAdapter(rashibavishAdapter);

            if (commonData != null) {
                if (commonData.topText != null && !commonData.topText.equalsIgnoreCase("")) {
                    binding.topView.setVisibility(View.VISIBLE);
                }
            }

            if (commonData != null) {
                if (commonData.middleText != null && !commonData.middleText.equalsIgnoreCase("")) {
                    binding.middleView.setVisibility(View.VISIBLE);
                }
            }

            if (commonData != null) {
                if (commonData.bottomText != null && !commonData.bottomText.equalsIgnoreCase("")) {
                    binding.bottomView.setVisibility(View.VISIBLE);
                }
            }
            if (commonData != null) {
                binding.setCommonData(commonData);
            }

            if (!AdUtils.isAdEnabled(this)) return;

            if (binding.adViewContainer == null) {
                return;
            }

            loadBannerAd(binding.adViewContainer);
        } else if (tag.equalsIgnoreCase("kumbamela")) {

            // Unlike the branches above, this one sets the background before loading. It also
            // applies the bottom panel and the CommonData binding even when the config fails to
            // load; only the adapter, the top and middle panels and the banner depend on the load.
            binding.container.setBackgroundResource(R.drawable.gradent_bg_dailyinfo);
            binding.recyclerView.setBackgroundResource(R.drawable.bg_rounded_border);
            fileData = loadConfig(getIntent().getStringExtra("file"));
            if (fileData != null) {

                KumbamelaAdapter kumbamelaAdapter = new KumbamelaAdapter(this, fileData.items, categoryName);
                binding.recyclerView.setAdapter(kumbamelaAdapter);

                if (commonData != null) {
                    if (commonData.topText != null && !commonData.topText.equalsIgnoreCase("")) {
                        binding.topView.setVisibility(View.VISIBLE);
                    }
                }

                if (commonData != null) {
                    if (commonData.middleText != null && !commonData.middleText.equalsIgnoreCase("")) {
                        binding.middleView.setVisibility(View.VISIBLE);
                    }
                }

                // The nested checks give the same result as the early returns in the other
                // branches: a banner appears only when ads are enabled and the container exists.
                if (AdUtils.isAdEnabled(this)) {
                    if (binding.adViewContainer != null) {
                        loadBannerAd(binding.adViewContainer);
                    }
                }
            }

            if (commonData != null) {
                if (commonData.bottomText != null && !commonData.bottomText.equalsIgnoreCase("")) {
                    binding.bottomView.setVisibility(View.VISIBLE);
                }
            }
            if (commonData != null) {
                binding.setCommonData(commonData);
            }

        } else {
            // Every other tag shows festival entries, with no gradient background, no panels and
            // no CommonData binding.
            fileData = loadConfig(getIntent().getStringExtra("file"));
            if (fileData == null) {
                return;
            }

            // An empty list gets a "No data." dialog and no adapter or banner. The tagged branches
            // instead pass an empty list straight to their adapters.
            if (fileData.items.size() == 0) {
                showMessageDialog("No data.");

            } else {


                FestivalAdapter festivalAdapter = new FestivalAdapter(this, fileData.items, categoryName);
                binding.recyclerView.setAdapter(festivalAdapter);

                if (!AdUtils.isAdEnabled(this)) return;

                if (binding.adViewContainer == null) {
                    return;
                }

                loadBannerAd(binding.adViewContainer);
            }

        }

    }
}
