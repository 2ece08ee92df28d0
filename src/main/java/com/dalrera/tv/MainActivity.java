/*
 * Reads a hardware address, shows it with today's date, and asks the backend for the account tied
 * to it. A good answer reveals the dashboard; anything else shows an error overlay whose retry
 * button asks again. Two DispatchRunnable workers (kinds 18 and 3) start at the same time and
 * report through the shared main-thread handler. The account field is set only by showAccount, and
 * the Live TV and Favorites cards, the Settings button and refreshUi all read it.
 */
package com.dalrera.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalrera.tv.api.ApiClient;
import com.dalrera.tv.databinding.ActivityMainBinding;
import com.dalrera.tv.models.DeviceAccount;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHolder;
import unnamed.DispatchRunnable;
import unnamed.MainUiUpdateTask;
import unnamed.SwitchRunnable;
import unnamed.UiHost;

/**
 * The dashboard: loads the device's account from the backend by MAC, then offers Live TV,
 * Favorites and Settings, with the weather and exchange rates alongside.
 */
public class MainActivity extends Activity implements UiHost {
    public ActivityMainBinding binding;
    /**
     * Bound to the main looper, so the workers' results and SwitchRunnable kind 12 run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a load succeeds; each later successful load replaces it.
     */
    private DeviceAccount account;
    /**
     * Computed once; every account request, the dashboard, the error text and Settings use this
     * same value.
     */
    private String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mac = macAddress();
        binding.tvDate.setText(today());
        binding.macDisplay.setText(mac);
        binding.cardLiveTv.setOnClickListener(v -> openLiveTv(false));
        // Opens the same screen as Live TV; the flag makes LiveTvActivity start on row 0,
        // Favorites, instead of row 1.
        binding.cardFavorites.setOnClickListener(v -> openLiveTv(true));
        binding.btnSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)
                .putExtra("mac", mac)
                .putExtra("expiry_date", account.getExpiryDate())));
        binding.btnRetry.setOnClickListener(v -> loadAccount());
        // Both do blocking network I/O on their own worker and post the result back to handler.
        new Thread(new DispatchRunnable(handler, new ActivityHolder(this), (byte) 18)).start();
        new Thread(new DispatchRunnable(handler, new ActivityHolder(this), (byte) 3)).start();
        loadAccount();
    }

    private void loadAccount() {
        // Each call, a retry included, first clears the error overlay and shows the spinner.
        binding.errorOverlay.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        ApiClient.getService().getDevice(mac).enqueue(new Callback<DeviceAccount>() {
            @Override
            public void onResponse(Call<DeviceAccount> call, Response<DeviceAccount> response) {
                // A non-2xx code or an empty body is treated like a network failure.
                if (response.isSuccessful() && response.body() != null) {
                    showAccount(response.body());
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<DeviceAccount> call, Throwable t) {
                showError();
            }
        });
    }

    private void showAccount(DeviceAccount account) {
        this.account = account;
        binding.loadingLayout.setVisibility(View.GONE);
        binding.errorOverlay.setVisibility(View.GONE);
        binding.dashboardLayout.setVisibility(View.VISIBLE);
        // Retrofit calls back on the UI thread, which mode 1 needs, so it runs here directly.
        new MainUiUpdateTask(this, account.isShowMovies(), account.isShowSports(), (byte) 1).run();
        // Posted rather than run, so kind 12 runs on a later turn of the UI thread, after the mode
        // 1 update above has finished.
        handler.post(new SwitchRunnable(this, (byte) 12));
    }

    private void showError() {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.errorOverlay.setVisibility(View.VISIBLE);
        binding.errorTitle.setText(R.string.error_title);
        binding.errorMessage.setText(getString(R.string.error_message, mac));
    }

    // The expiry date is only shown; nothing here checks it.
    public void refreshUi() {
        binding.tvDate.setText(today());
        binding.tvExpiryInfo.setText(getString(R.string.expiry_info, account.getExpiryDate()));
        binding.macDisplay.setText(mac);
    }

    private void openLiveTv(boolean favorites) {
        startActivity(new Intent(this, LiveTvActivity.class)
                .putExtra("server_url", account.getServerUrl())
                .putExtra("username", account.getUsername())
                .putExtra("password", account.getPassword())
                .putExtra("show_movies", account.isShowMovies())
                .putExtra("show_sports", account.isShowSports())
                .putExtra("favorites", favorites));
    }

    private static String today() {
        // Full weekday and month names in the device locale, day without a leading zero; onCreate
        // and refreshUi both call it.
        return new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(new Date());
    }

    // The first 6-byte hardware address, eth0 or wlan0 before any other interface. Newer Android
    // versions hide it from apps; then the placeholder below is shown.
    private static String macAddress() {
        String mac = null;
        try {
            // Example: rmnet0 then wlan0, both with 6-byte addresses. rmnet0 fills mac because it
            // is still null, then wlan0 overwrites it and ends the loop. With no eth0 or wlan0,
            // the first usable interface wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] hw = ni.getHardwareAddress();
                if (hw == null || hw.length != 6) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : hw) {
                    // Each byte becomes two uppercase hex digits, with negative bytes shown as
                    // their unsigned value (byte -1 gives FF), joined by colons.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                boolean preferred = ni.getName().equals("eth0") || ni.getName().equals("wlan0");
                if (mac == null || preferred) {
                    mac = sb.toString();
                }
                if (preferred) {
                    break;
                }
            }
        } catch (Exception e) {
            // No readable interface: the placeholder is used.
        }
        return mac != null ? mac : "02:00:00:00:00:00";
    }
}
