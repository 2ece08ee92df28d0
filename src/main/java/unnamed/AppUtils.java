package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Xml;

import androidx.core.graphics.TypefaceCompatUtil;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AppUtils {
    /**
     * Reads an XMLTV guide and returns each channel's display names mapped to the title on air
     * now (start <= now < stop). Icons go into LogoResolver.logoCache under the same names.
     * Programmes name their channel by id, so ids become names only after the whole document.
     */
    public static HashMap<String, String> parseXmltv(final InputStream in) throws Exception {
        final XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser take the encoding from the XML declaration.
        parser.setInput(in, null);
        // Times are 14 digits, then a space and a zone offset such as +0100. Without the offset
        // the parse fails.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        // Read once, so every programme is tested against the same instant.
        final long now = System.currentTimeMillis();
        final HashMap<String, ArrayList<String>> names = new HashMap<String, ArrayList<String>>();
        final HashMap<String, String> icons = new HashMap<String, String>();
        final HashMap<String, String> onAir = new HashMap<String, String>();
        // channelId is set inside <channel>, programmeId inside a <programme> that is on air.
        String channelId = null;
        String programmeId = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG) {
                // Leaving a channel or programme element ends its scope, so display-name or title
                // tags outside them are ignored.
                if (parser.getName().equals("channel")) {
                    channelId = null;
                } else if (parser.getName().equals("programme")) {
                    programmeId = null;
                }
                continue;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            final String tag = parser.getName();
            if (tag.equals("channel")) {
                channelId = parser.getAttributeValue(null, "id");
                // A repeated channel id starts a fresh name list and drops the earlier names.
                names.put(channelId, new ArrayList<String>());
            } else if (tag.equals("display-name") && channelId != null) {
                // nextText consumes up to the closing tag, so that END_TAG never reaches the loop.
                names.get(channelId).add(parser.nextText().trim());
            } else if (tag.equals("icon") && channelId != null) {
                // The last icon inside a channel wins.
                icons.put(channelId, parser.getAttributeValue(null, "src"));
            } else if (tag.equals("programme")) {
                // A time that does not parse leaves the programme off air.
                final Date start = format.parse(String.valueOf(parser.getAttributeValue(null, "start")), new ParsePosition(0));
                final Date stop = format.parse(String.valueOf(parser.getAttributeValue(null, "stop")), new ParsePosition(0));
                // Start is inclusive and stop exclusive, so at the exact stop time the next
                // programme is on air.
                if (start != null && stop != null && start.getTime() <= now && now < stop.getTime()) {
                    programmeId = parser.getAttributeValue(null, "channel");
                }
            } else if (tag.equals("title") && programmeId != null && !onAir.containsKey(programmeId)) {
                onAir.put(programmeId, parser.nextText().trim());
            }
        }
        final HashMap<String, String> result = new HashMap<String, String>();
        final HashMap<String, String> logos = new HashMap<String, String>();
        // Only channels declared with a channel element appear; programmes for other ids are
        // dropped.
        for (final Map.Entry<String, ArrayList<String>> channel : names.entrySet()) {
            final String title = onAir.get(channel.getKey());
            final String icon = icons.get(channel.getKey());
            for (final String name : channel.getValue()) {
                if (title != null) {
                    // When two channels share a display name, whichever the HashMap visits last
                    // wins.
                    result.put(name, title);
                }
                if (icon != null) {
                    logos.put(name, icon);
                }
            }
        }
        // Merged under logoCache's own monitor. Names already present get the new icon.
        synchronized (LogoResolver.logoCache) {
            LogoResolver.logoCache.putAll(logos);
        }
        return result;
    }

    /**
     * Maps the file behind uri read-only through androidx.core; null when it cannot be opened.
     */
    public static MappedByteBuffer mapFile(final Context context, final Uri uri) {
        // No cancellation signal is passed.
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
