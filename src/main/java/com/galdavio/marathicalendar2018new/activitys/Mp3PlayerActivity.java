/*
 * Plays a category's audio list. The file extra names a config that loadConfig turns into items,
 * and PlayerManager shows those items in a vertical list and plays them. onDestroy stops playback
 * through the same adapter.
 */
package com.galdavio.marathicalendar2018new.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.calendar.ui.PlayerManager;
import app.ads2.BaseActivity;
import app.calendar.core.databinding.Mp3PlayerBinding;
import app.calendar.core.decoration.SpacingItemDecoration;
import app.calendar.core.model.CategoryFileData;

import com.galdavio.marathicalendar2018new.R;

public class Mp3PlayerActivity extends BaseActivity {
    public PlayerManager adapter;
    public CategoryFileData data = null;
    public Mp3PlayerBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Mp3PlayerActivity.this,R.layout.activity_mp3_player);
        getIntent().getStringExtra("_id");
        String categoryName = getIntent().getStringExtra("cat_name");
        binding.toolbar.titleText.setText(categoryName);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A null result leaves the screen empty with no dialog, and an empty list shows a No data
        // message. Only a non-empty list gets the banner and the adapter.
        data = loadConfig(getIntent().getStringExtra("file"));
        if (data != null) {
            if (data.items.size() == 0) {
                showMessageDialog("No data.");
            } else {

                if (binding.adViewContainer != null) {
                    loadBannerAd(binding.adViewContainer);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(Mp3PlayerActivity.this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
                // The adapter is kept in a field so onDestroy can stop its audio. It stays null
                // when no list was built.
                adapter = new PlayerManager(context, data.items);
                binding.recyclerView.setAdapter(adapter);

            }
        }
    }
    @Override
    public void onDestroy() {
        // Stopping here keeps audio from playing after the screen is gone; errors during the stop
        // are only logged.
        super.onDestroy();
        try {
            if (adapter != null)
                adapter.stopAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
