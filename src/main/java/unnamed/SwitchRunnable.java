/*
 * Runs one of many small actions chosen by the kind byte, each casting the held target to the type
 * its branch expects. The actions are: invalidating a menu, running a one-shot deferred Runnable,
 * dispatching a scheduled callback, loading emoji font metadata, refreshing an adapter or a
 * screen, restarting a player, sending lifecycle pause and stop events, quitting a HandlerThread,
 * executing pending work, and, for any unlisted kind, downloading an EPG feed. A target whose type
 * does not match its kind throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;

import androidx.core.provider.FontsContractCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.Player;

import com.dalrera.tv.LiveTvActivity;
import com.dalrera.tv.MainActivity;
import com.dalrera.tv.PlayerActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public SwitchRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((CompatActivity) this.target).invalidateOptionsMenu();
                return;
            case 2:
                // The action is cleared only after it has run, so it fires at most once; if it
                // throws, the field stays set.
                DeferredAction deferredAction = (DeferredAction) this.target;
                Runnable action = deferredAction.action;
                if (action != null) {
                    action.run();
                    deferredAction.action = null;
                }
                return;
            case 3:
                ScheduledCallback.dispatch((ScheduledCallback) this.target);
                return;
            case 9:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // If no callback is registered, the load is skipped entirely. The lock is released
                // before the slow font fetch.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfoResult fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result code other than OK, font-unavailable included, throws here, and
                    // the outer catch reports the failure to the callback.
                    if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo repo;
                    try {
                        // The Trace sections nest. Each catch ends its own section before
                        // rethrowing, so begin and end calls stay balanced whether the failure
                        // comes before or inside the inner section.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceSupport.impl.createFromFontInfo(loader.context, new FontInfoResult[]{fontInfo}, 0);
                        MappedByteBuffer buffer = AppUtils.mapFile(loader.context, fontInfo.uri);
                        // Building the metadata repository needs both the typeface and the mapped
                        // font file.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new EmojiMetadataRepo(typeface, SharedUtils.readMetadata(buffer));
                        } catch (Throwable e) {
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock rather than reused from the first
                    // check, so a callback that is null at this point gets no delivery; onLoaded
                    // runs while the lock is held.
                    synchronized (loader.lock) {
                        MetadataLoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable e) {
                    synchronized (loader.lock) {
                        MetadataLoadCallback failedCallback = loader.callback;
                        if (failedCallback != null) {
                            failedCallback.onFailed(e);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 11:
                LiveTvActivity liveTvActivity = (LiveTvActivity) this.target;
                liveTvActivity.listAdapter.notifyDataSetChanged();
                return;
            case 12:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.refreshUi();
                return;
            case 13:
                PlayerActivity playerActivity = ((PlayerRestarter) this.target).activity;
                Player player = playerActivity.player;
                // Playback restarts only if the activity still holds a player; otherwise nothing
                // happens.
                if (player != null) {
                    player.prepare();
                    playerActivity.player.play();
                    return;
                }
                return;
            case 16:
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) this.target;
                LifecycleRegistry registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when the resumed counter is zero. ON_STOP is sent only
                // when the started counter is zero and a pause has already been sent, so stop
                // never comes before pause.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            case 17:
                ((HandlerThread) this.target).quit();
                return;
            case 20:
                ((PendingWork) this.target).execute();
                return;
            default:
                // Any kind not listed above treats the target as the EPG URL string.
                String str = (String) this.target;
                try {
                    Log.d("XMLTVParser", "Downloading EPG from: " + str);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    httpURLConnection.setRequestProperty("User-Agent", "IPTVSmartersPlayer");
                    // Connecting may take up to 30 seconds and each read up to 60 seconds before
                    // it times out.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(60000);
                    InputStream inputStream = httpURLConnection.getInputStream();
                    // The stream is gzip-decoded when the URL ends in ".gz" or the
                    // Content-Encoding header contains "gzip"; otherwise the raw stream is parsed.
                    InputStream source = (str.endsWith(".gz") || (httpURLConnection.getContentEncoding() != null && httpURLConnection.getContentEncoding().contains("gzip"))) ? new GZIPInputStream(inputStream) : inputStream;
                    HashMap parsed;
                    // The stream is closed and the connection released whether parsing succeeds
                    // or throws.
                    try {
                        parsed = AppUtils.parseXmltv(source);
                    } finally {
                        source.close();
                        httpURLConnection.disconnect();
                    }
                    // Parsed entries are merged into the shared static map, which is created on
                    // first use. putAll overwrites any key that is already present with the new
                    // download's value.
                    HashMap map = EpgStore.entries;
                    if (map == null) {
                        map = new HashMap();
                        EpgStore.entries = map;
                    }
                    map.putAll(parsed);
                    Log.d("XMLTVParser", "EPG parsed and merged. Source: " + str);
                    return;
                } catch (Exception e) {
                    Log.e("XMLTVParser", "Error downloading/parsing EPG (" + str + "): " + e.getMessage());
                    return;
                }
        }
    }
}
