/*
 * Runs one of several deferred actions chosen by the kind byte, with first and second carrying the
 * operands each kind expects. Most kinds forward a stored argument to a media player, download,
 * network or font listener. Two kinds fetch exchange rates or current weather over HTTP on the
 * calling thread. They then post either an update or a follow-up instance (kind 4 or 19) to the
 * given handler, and that instance hides the matching layout. Kind 8 turns a stream list into
 * channel lists and hands them to the UI thread.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.dalrera.tv.LiveTvActivity;
import com.dalrera.tv.databinding.ActivityMainBinding;
import com.dalrera.tv.models.Channel;
import com.dalrera.tv.models.XtreamChannel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; an unmatched value, such as the 19 posted after a weather
     * failure, falls to the default case that hides the weather layout.
     */
    public final byte kind;
    /**
     * Operands are cast in run to the types the kind expects, so a mismatched pair fails with
     * ClassCastException only when run executes, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                final ActivityHolder holder = (ActivityHolder)first;
                // The failure only hides the currency layout.
                final ActivityMainBinding binding = holder.activity.binding;
                // A null binding ends in an exception rather than a silent skip.
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.currencyLayout.setVisibility(View.GONE);
                return;
            }
            case 7: {
                ((DownloadHelper.Callback)second).onPrepared((DownloadHelper)first);
                return;
            }
            case 17: {
                ((VideoRendererEventListener.EventDispatcher)first).decoderReleased((String)second);
                return;
            }
            case 16: {
                ((VideoRendererEventListener.EventDispatcher)first).videoCodecError((Exception)second);
                return;
            }
            case 15: {
                ((VideoRendererEventListener.EventDispatcher)first).videoSizeChanged((VideoSize)second);
                return;
            }
            case 11: {
                ((FontApplier)first).onFontRetrieved((Typeface)second);
                return;
            }
            case 9: {
                ((NetworkTypeObserver.Listener)second).onNetworkTypeChanged(((NetworkTypeObserver)first).getNetworkType());
                return;
            }
            case 8: {
                final LiveTvActivity liveTvActivity = (LiveTvActivity)first;
                final List<XtreamChannel> streams = (List<XtreamChannel>)second;
                final ArrayList<Channel> channels = new ArrayList<Channel>();
                final HashMap<Object, ArrayList<Channel>> channelsByCategory = new HashMap<Object, ArrayList<Channel>>();
                String serverUrl = liveTvActivity.serverUrl;
                String trimmed;
                if (serverUrl != null) {
                    // Trims whitespace and strips every trailing slash, so " host:8080// " becomes
                    // "host:8080".
                    trimmed = serverUrl.trim().replaceAll("/+$", "");
                }
                else {
                    trimmed = "";
                }
                String baseUrl;
                if (!trimmed.isEmpty() && !trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                    baseUrl = "http://".concat(trimmed);
                }
                else {
                    baseUrl = trimmed;
                }
                // Null or empty input still reaches the UI update below, with empty collections.
                if (streams != null && !streams.isEmpty()) {
                    for (final XtreamChannel xtreamChannel : streams) {
                        // Entries without a stream id or a name are dropped from both the flat
                        // list and the category map.
                        if (xtreamChannel.getStreamId() == null) {
                            continue;
                        }
                        if (xtreamChannel.getName() == null) {
                            continue;
                        }
                        String logo = xtreamChannel.getLogo();
                        if (logo == null || logo.isEmpty()) {
                            // The resolver's result may itself be null; it is replaced with an
                            // empty string before the channel is built.
                            logo = LogoResolver.resolveLogo(xtreamChannel.getName());
                        }
                        final String streamUrl = new StringBuilder(baseUrl).append("/live/").append(liveTvActivity.username).append("/").append(liveTvActivity.password).append("/").append(xtreamChannel.getStreamId()).append(".ts").toString();
                        final String streamId = xtreamChannel.getStreamId();
                        final String name = xtreamChannel.getName();
                        if (logo == null) {
                            logo = "";
                        }
                        // The channel keeps the raw category id, which may be null, while the map
                        // key below substitutes "0".
                        final Channel channel = new Channel(streamId, name, logo, streamUrl, xtreamChannel.getCategoryId());
                        channels.add(channel);
                        // Channels with no category share the "0" bucket; within each bucket they
                        // keep the order of the input list.
                        final String categoryKey = (xtreamChannel.getCategoryId() != null) ? xtreamChannel.getCategoryId() : "0";
                        if (!channelsByCategory.containsKey(categoryKey)) {
                            channelsByCategory.put(categoryKey, new ArrayList<Channel>());
                        }
                        channelsByCategory.get(categoryKey).add(channel);
                    }
                }
                // Both collections are handed over only after the loop finishes, so the UI update
                // sees complete lists.
                liveTvActivity.runOnUiThread(new ChannelListUpdate(liveTvActivity, channels, channelsByCategory, (byte)1));
                return;
            }
            case 5: {
                ((AudioSink.Listener)first).onAudioTrackReleased((AudioSink.AudioTrackConfig)second);
                return;
            }
            case 3: {
                final Handler handler = (Handler)first;
                final ActivityHolder holder = (ActivityHolder)second;
                try {
                    // A system property, when set, overrides the default rates endpoint.
                    final URLConnection openConnection = new URL(System.getProperty("dalrera.rates.url", "https://api.exchangerate-api.com/v4/latest/AZN")).openConnection();
                    // A non-HTTP URL makes this cast throw ClassCastException, which the catch
                    // below turns into the failure update.
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)openConnection;
                    // Connect and read each time out after five seconds; a timeout throws and so
                    // takes the failure path.
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setReadTimeout(5000);
                    final InputStream inputStream = httpURLConnection.getInputStream();
                    final Charset charset = Charsets.UTF_8;
                    final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    final String text;
                    try {
                        text = StreamUtils.readText(bufferedReader);
                    }
                    catch (final Throwable t) {
                        // The reader is closed through closeFinally before the error is rethrown
                        // to the outer catch.
                        IoUtils.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    bufferedReader.close();
                    final JSONObject jsonObject = new JSONObject(text).getJSONObject("rates");
                    // Each quoted rate is inverted: a USD value of 0.5 yields 2.0, the
                    // base-currency price of one dollar. A zero rate gives Infinity rather than an
                    // exception, while a missing key throws JSONException.
                    final double usd = 1.0 / jsonObject.getDouble("USD");
                    final double eur = 1.0 / jsonObject.getDouble("EUR");
                    final double try_ = 1.0 / jsonObject.getDouble("TRY");
                    final double rub = 1.0 / jsonObject.getDouble("RUB");
                    // Posting moves the result to the handler's thread; the network work above
                    // runs on whatever thread calls run.
                    handler.post(new ExchangeRatesUpdate(holder, usd, eur, try_, rub));
                }
                catch (final Exception ex2) {
                    // Only Exception is caught, so an Error still propagates; any caught failure
                    // posts kind 4, which hides the currency layout.
                    handler.post(new DispatchRunnable(holder, ex2, (byte)4));
                }
                return;
            }
            case 1: {
                ((AudioRendererEventListener.EventDispatcher)first).decoderReleased((String)second);
                return;
            }
            case 0: {
                final RunnableGuard runnableGuard = (RunnableGuard)first;
                final Runnable run = (Runnable)second;
                try {
                    run.run();
                }
                finally {
                    // finish runs even when the wrapped runnable throws, and that exception still
                    // propagates afterwards.
                    runnableGuard.finish();
                }
                return;
            }
            case 18: {
                final Handler handler2 = (Handler)first;
                final ActivityHolder holder2 = (ActivityHolder)second;
                try {
                    // Same pattern as the rates fetch, with its own overridable endpoint property
                    // and the same five-second timeouts.
                    final URLConnection openConnection2 = new URL(System.getProperty("dalrera.weather.url", "https://api.open-meteo.com/v1/forecast?latitude=40.4093&longitude=49.8671&current_weather=true")).openConnection();
                    final HttpURLConnection httpURLConnection2 = (HttpURLConnection)openConnection2;
                    httpURLConnection2.setConnectTimeout(5000);
                    httpURLConnection2.setReadTimeout(5000);
                    final InputStream inputStream2 = httpURLConnection2.getInputStream();
                    final Charset charset2 = Charsets.UTF_8;
                    final InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream2, charset2);
                    final BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    final String text2;
                    try {
                        text2 = StreamUtils.readText(bufferedReader2);
                    }
                    catch (final Throwable t) {
                        IoUtils.closeFinally(bufferedReader2, t);
                        throw t;
                    }
                    bufferedReader2.close();
                    // Both temperature and weathercode must be present, or JSONException sends
                    // control to the failure post.
                    final JSONObject jsonObject2 = new JSONObject(text2).getJSONObject("current_weather");
                    final double temperature = jsonObject2.getDouble("temperature");
                    final int weatherCode = jsonObject2.getInt("weathercode");
                    handler2.post(new WeatherUpdate(holder2, temperature, weatherCode));
                }
                catch (final Exception ex3) {
                    // Kind 19 has no case of its own and lands in default, which hides the weather
                    // layout.
                    handler2.post(new DispatchRunnable(holder2, ex3, (byte)19));
                }
                return;
            }
            // Reached by kind 19 and by any other kind without a case, all treated as a weather
            // failure.
            default: {
                final ActivityHolder holder3 = (ActivityHolder)first;
                final ActivityMainBinding binding2 = holder3.activity.binding;
                if (binding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.weatherLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
