package com.dalrera.tv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrera.tv.adapters.CategoryAdapter;
import com.dalrera.tv.adapters.ChannelAdapter;
import com.dalrera.tv.api.ApiClient;
import com.dalrera.tv.databinding.ActivityLiveTvBinding;
import com.dalrera.tv.models.Channel;
import com.dalrera.tv.models.XtreamCategory;
import com.dalrera.tv.models.XtreamChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.DispatchRunnable;
import unnamed.MainUiUpdateTask;
import unnamed.SwitchRunnable;
import unnamed.UiHost;

/**
 * Categories on the left (Favorites first), the selected row's channels on the right. The lists
 * come from the Xtream server through DispatchRunnable kind 8, ChannelListUpdate,
 * MainUiUpdateTask mode 0 and ChannelsLoadedCallback.
 */
public class LiveTvActivity extends Activity implements UiHost {
    /** The selected row: 0 is Favorites, i > 0 the i-th category. */
    public static int selectedIndex;
    /**
     * Login and flags from the launching intent; each string is null when its extra is missing.
     */
    public String serverUrl;
    public String username;
    public String password;
    /**
     * The account's category flags, passed on to every regrouping (MainUiUpdateTask mode 0).
     */
    public boolean showMovies;
    public boolean showSports;
    public ActivityLiveTvBinding binding;
    public ArrayList<Channel> channels = new ArrayList<Channel>();
    public ChannelAdapter listAdapter;
    public CategoryAdapter categoryAdapter;
    /** Category id to name, from the categories call; empty when it failed. */
    public final HashMap<String, String> categoryNames = new HashMap<String, String>();
    /** The last grouping from ChannelsLoadedCallback: names in row order, channels by name. */
    public List<String> categoryOrder = new ArrayList<String>();
    /**
     * Every name in categoryOrder must have a list here, because channelsForRow reads it without a
     * null check.
     */
    public HashMap<String, List<Channel>> byName = new HashMap<String, List<Channel>>();

    /**
     * Xtream player_api URL for an action; the server is trimmed, loses trailing slashes and gets
     * "http://" when it has no scheme, as DispatchRunnable kind 8 does.
     */
    public static String apiUrl(String server, String user, String pass, String action) {
        String base = server != null ? server.trim().replaceAll("/+$", "") : "";
        // An empty base stays empty, so the URL starts at /player_api.php.
        if (!base.isEmpty() && !base.startsWith("http://") && !base.startsWith("https://")) {
            base = "http://".concat(base);
        }
        return base + "/player_api.php?username=" + user + "&password=" + pass + "&action=" + action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Intent intent = getIntent();
        serverUrl = intent.getStringExtra("server_url");
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        showMovies = intent.getBooleanExtra("show_movies", false);
        showSports = intent.getBooleanExtra("show_sports", false);
        // Favorites opens on row 0, and Live TV opens on row 1, the first category.
        selectedIndex = intent.getBooleanExtra("favorites", false) ? 0 : 1;
        categoryAdapter = new CategoryAdapter(this::selectRow);
        // This favourites file must match the one that channelsForRow and toggleFavorite read.
        listAdapter = new ChannelAdapter(getSharedPreferences("dalrera_favorites", MODE_PRIVATE), this::openPlayer, this::toggleFavorite);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategories.setAdapter(categoryAdapter);
        binding.rvChannels.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChannels.setAdapter(listAdapter);
        final String epgUrl = getSharedPreferences("dalrera_settings", MODE_PRIVATE).getString("epg_url", "");
        // With no guide URL saved, no guide download starts here.
        if (!epgUrl.isEmpty()) {
            new Thread(new SwitchRunnable(epgUrl, (byte) 21)).start();
        }
        // Categories first, so the streams can be named; a failed call leaves the names empty.
        ApiClient.getService().getLiveCategories(apiUrl(serverUrl, username, password, "get_live_categories")).enqueue(new Callback<List<XtreamCategory>>() {
            @Override
            public void onResponse(Call<List<XtreamCategory>> call, Response<List<XtreamCategory>> response) {
                // A non-2xx answer or an empty body is treated like a failure, and the names stay
                // empty.
                if (response.isSuccessful() && response.body() != null) {
                    for (XtreamCategory category : response.body()) {
                        categoryNames.put(category.getCategoryId(), category.getCategoryName());
                    }
                }
                // Streams load after the categories in every case, whether the call succeeded or
                // failed.
                loadStreams();
            }

            @Override
            public void onFailure(Call<List<XtreamCategory>> call, Throwable t) {
                loadStreams();
            }
        });
    }

    /**
     * Fetches the live streams. It is only called once the categories call has settled.
     */
    private void loadStreams() {
        // Kind 8 builds the channels on a worker; a failed call builds an empty list.
        ApiClient.getService().getLiveStreams(apiUrl(serverUrl, username, password, "get_live_streams")).enqueue(new Callback<List<XtreamChannel>>() {
            @Override
            public void onResponse(Call<List<XtreamChannel>> call, Response<List<XtreamChannel>> response) {
                // A non-2xx answer passes null, the same as a network failure.
                new Thread(new DispatchRunnable(LiveTvActivity.this, response.isSuccessful() ? response.body() : null, (byte) 8)).start();
            }

            @Override
            public void onFailure(Call<List<XtreamChannel>> call, Throwable t) {
                new Thread(new DispatchRunnable(LiveTvActivity.this, null, (byte) 8)).start();
            }
        });
    }

    /** Row 0 gives the favourites among the shown channels, row i the i-th category's channels. */
    public List<Channel> channelsForRow(int row) {
        final ArrayList<Channel> result = new ArrayList<Channel>();
        if (row == 0) {
            // A missing set reads as empty. The returned set is only read here.
            final Set<String> favorites = getSharedPreferences("dalrera_favorites", MODE_PRIVATE).getStringSet("favorite_channels", new HashSet<String>());
            for (String name : categoryOrder) {
                for (Channel channel : byName.get(name)) {
                    if (favorites.contains(channel.getId())) {
                        result.add(channel);
                    }
                }
            }
        } else if (row <= categoryOrder.size()) {
            // Rows are shifted by one for Favorites, so row 1 is categoryOrder index 0.
            result.addAll(byName.get(categoryOrder.get(row - 1)));
        }
        return result;
    }

    /** Marks the row and shows its channels; SwitchRunnable kind 11 refreshes the list. */
    public void selectRow(int position) {
        selectedIndex = position;
        categoryAdapter.select(position);
        // The list is swapped before the refresh is posted, so kind 11 sees the new rows.
        listAdapter.channels = channelsForRow(position);
        // Posted, so it runs after the current click handler returns.
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(this, (byte) 11));
    }

    private void openPlayer(Channel channel) {
        // The login and stream id go along so the player can build its short-EPG URL.
        startActivity(new Intent(this, PlayerActivity.class)
                .putExtra("name", channel.getName())
                .putExtra("stream_url", channel.getStreamUrl())
                .putExtra("logo", channel.getLogo())
                .putExtra("stream_id", channel.getId())
                .putExtra("server_url", serverUrl)
                .putExtra("username", username)
                .putExtra("password", password));
    }

    private void toggleFavorite(Channel channel) {
        final SharedPreferences prefs = getSharedPreferences("dalrera_favorites", MODE_PRIVATE);
        // The stored set must not be changed in place, so a copy is written back.
        final HashSet<String> favorites = new HashSet<String>(prefs.getStringSet("favorite_channels", new HashSet<String>()));
        // remove returns false when the id was absent, so one call toggles: present ids are
        // removed and absent ones are added.
        if (!favorites.remove(channel.getId())) {
            favorites.add(channel.getId());
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // read already sees the change.
        prefs.edit().putStringSet("favorite_channels", favorites).apply();
        // Regrouping recounts the favourites and redraws both lists.
        new Thread(new MainUiUpdateTask(this, showMovies, showSports, (byte) 0)).start();
    }
}
