/*
 * Implements several interfaces at once, with the kind byte deciding what createExtractors and
 * apply produce. The remaining interface methods behave the same for every kind. The class also
 * holds static helpers that return platform constants or throw exceptions whose message is a
 * prefix with an object appended.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.os.Bundle;

import androidx.media3.common.Label;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.IOException;
import java.util.Map;

public final class MultiTypeFactory implements Mapper, ExtractorsFactory, Id3Decoder.FramePredicate {
	// Selects which of the implementations this instance provides.
	public final byte kind;

	public MultiTypeFactory(byte kind) {
		this.kind = kind;
	}

	public static Bitmap.Config hardwareConfig() {
		return Bitmap.Config.HARDWARE;
	}

	public static LogSessionId noLogSessionId() {
		return LogSessionId.LOG_SESSION_ID_NONE;
	}

	/**
	 * Unchecked cast: an argument that is not an HttpEngine throws ClassCastException.
	 */
	public static HttpEngine asHttpEngine(Object o) {
		return (HttpEngine) o;
	}

	// Throws a checked IOException without declaring it.
	public static void throwIOException(String s) {
		try {
			throw new IOException(s);
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw in front of it only tells the compiler that
			// this path ends.
			throw sneakyThrow(thrown);
		}
	}

	public static void throwIllegalArgument(String s, Object o) {
		throw new IllegalArgumentException(new StringBuilder(s).append(o).toString());
	}

	public static void throwIllegalStateFrom(StringBuilder builder, Object o) {
		builder.append(o);
		String s = builder.toString();
		throw new IllegalStateException(s);
	}

	public static void throwQuotedIllegalArgument(String s, Object o) {
		// The message is s, then o, then a closing double-quote character.
		String s1 = new StringBuilder(s).append(o).append('"').toString();
		throw new IllegalArgumentException(s1.toString());
	}

	public static void throwIllegalState(String s, Object o) {
		throw new IllegalStateException(new StringBuilder(s).append(o).toString());
	}

	public static void failIllegalState(String s, Object o) {
		String s1 = new StringBuilder(s).append(o).toString();
		throw new IllegalStateException(s1);
	}

	@Override
	public final Extractor[] createExtractors() {
		// Kinds 3, 4 and 8 delegate to the FLAC, FLV and fragmented MP4 factories. Kind 2 gives an
		// empty array, so nothing is extracted. Every other kind, including 0 and 5, falls back to
		// Matroska.
		switch (this.kind) {
			case 3:
				return FlacExtractor.FACTORY.createExtractors();
			case 4:
				return FlvExtractor.FACTORY.createExtractors();
			case 2:
				return new Extractor[0];
			case 8:
				return FragmentedMp4Extractor.FACTORY.createExtractors();
			default:
				return MatroskaExtractor.FACTORY.createExtractors();
		}
	}

	@Override
	public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
		return this;
	}

	@Override
	public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
		// Delegates every frame check to Id3Decoder.NO_FRAMES_PREDICATE, whatever the kind.
		return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
	}

	@Override
	public final Object apply(Object obj) {
		// Kind 0 turns a Clock into a DefaultAnalyticsCollector, and kind 5 turns a Bundle into a
		// Label. Any other kind turns a Label into a Bundle. An argument of the wrong type throws
		// ClassCastException.
		switch (this.kind) {
			case 0:
				return new DefaultAnalyticsCollector((Clock) obj);
			case 5:
				return Label.fromBundle((Bundle) obj);
			default:
				return ((Label) obj).toBundle();
		}
	}

	@Override
	public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
		return this;
	}

	@Override
	public final Extractor[] createExtractors(Uri uri, Map map) {
		// The uri and map are ignored, so the result matches createExtractors() for the same kind.
		switch (this.kind) {
			case 3:
				return FlacExtractor.FACTORY.createExtractors();
			case 4:
				return FlvExtractor.FACTORY.createExtractors();
			case 2:
				return new Extractor[0];
			case 8:
				return FragmentedMp4Extractor.FACTORY.createExtractors();
			default:
				return MatroskaExtractor.FACTORY.createExtractors();
		}
	}

	/**
	 * Type erasure makes the cast to T unchecked, so a checked exception passes out of methods
	 * that don't declare it. The RuntimeException return type is never actually produced.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
