package com.dalrera.tv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dalrera.tv.databinding.ActivitySettingsBinding;

import unnamed.SwitchRunnable;

/**
 * Shows the device and account, and keeps the XMLTV guide URL. The layout's other controls have
 * no behaviour here.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        // Both values arrive as extras from the dashboard and are shown as given; a missing one is
        // formatted as null.
        binding.tvMacAddress.setText(getString(R.string.mac_address, getIntent().getStringExtra("mac")));
        binding.tvExpiryDate.setText(getString(R.string.expiry_date, getIntent().getStringExtra("expiry_date")));
        SharedPreferences prefs = getSharedPreferences("dalrera_settings", MODE_PRIVATE);
        binding.etEpgUrl.setText(prefs.getString("epg_url", ""));
        binding.btnRefreshData.setOnClickListener(v -> {
            // The trimmed URL is saved even when empty. An empty value stops LiveTvActivity from
            // starting a guide download.
            String url = binding.etEpgUrl.getText().toString().trim();
            prefs.edit().putString("epg_url", url).apply();
            // The guide downloads on a worker and merges into EpgStore (SwitchRunnable kinds above
            // 20 take a URL).
            if (!url.isEmpty()) {
                new Thread(new SwitchRunnable(url, (byte) 21)).start();
            }
        });
    }
}
