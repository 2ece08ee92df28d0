package com.dalrera.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.dalrera.tv.api.ApiClient;
import com.dalrera.tv.databinding.ActivityPlayerBinding;

import java.util.HashMap;

import unnamed.EpgFetchCallback;
import unnamed.EpgStore;
import unnamed.PlayerRestarter;
import unnamed.SwitchRunnable;

/**
 * Plays one channel's stream with its name, logo and the programme on air. A player error shows
 * the error layout and retries after five seconds.
 */
public class PlayerActivity extends Activity {
    /** Channel name to short-EPG title, kept across player screens. */
    public static HashMap<String, String> epgCache = new HashMap<String, String>();
    public ActivityPlayerBinding binding;
    public ExoPlayer player;
    // Retries are posted here, so onDestroy can drop a pending one.
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Intent intent = getIntent();
        final String name = intent.getStringExtra("name");
        binding.tvChannelName.setText(name);
        Glide.with(this).load(intent.getStringExtra("logo")).into(binding.ivChannelLogo);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only the buffering and ready states change the views; idle and ended leave them
                // as they are.
                if (state == Player.STATE_BUFFERING) {
                    binding.bufferingProgress.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY) {
                    binding.bufferingProgress.setVisibility(View.GONE);
                    // Reaching ready also clears an earlier error, so a successful retry hides it.
                    binding.errorLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Every error posts one more retry 5000 ms later, and there is no retry limit.
                binding.bufferingProgress.setVisibility(View.GONE);
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.tvErrorTitle.setText(R.string.player_error_title);
                binding.tvErrorSubtitle.setText(R.string.player_error_subtitle);
                // SwitchRunnable kind 13 prepares and plays again.
                handler.postDelayed(new SwitchRunnable(new PlayerRestarter(PlayerActivity.this), (byte) 13), 5000);
            }
        });
        player.setMediaItem(MediaItem.fromUri(intent.getStringExtra("stream_url")));
        player.prepare();
        // play only asks playback to start; the buffering and ready states drive the spinner.
        player.play();
        // Now playing: the cached title, else the server's short EPG (EpgFetchCallback).
        final String cached = epgCache.get(name);
        // The cache is keyed by channel name, so two channels with the same name share one title.
        if (cached != null) {
            binding.tvEpgInfo.setText(cached);
        } else {
            final String url = LiveTvActivity.apiUrl(intent.getStringExtra("server_url"), intent.getStringExtra("username"), intent.getStringExtra("password"), "get_short_epg");
            // stream_id is appended after apiUrl's action parameter.
            ApiClient.getService().getShortEpg(url + "&stream_id=" + intent.getStringExtra("stream_id")).enqueue(new EpgFetchCallback(this, name));
        }
    }

    /** The short EPG had nothing: the XMLTV guide's title for the channel, else "no programme". */
    public void onEpgFetchFailed(String epgKey) {
        // A null store counts as having no guide.
        final HashMap<String, String> entries = EpgStore.entries;
        final String title = entries != null ? entries.get(epgKey) : null;
        if (title != null) {
            binding.tvEpgInfo.setText(title);
        } else {
            binding.tvEpgInfo.setText(R.string.no_epg);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending retries are dropped first, so none runs against the released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        // Cleared after release so the dead instance is not used again.
        player = null;
        super.onDestroy();
    }
}
