package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.TextView;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperRulesTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());
    private final TextViewFilterHelper helper = new TextViewFilterHelper(view);
    private final InputFilter other = new InputFilter.AllCaps();

    @Test
    public void enabledAddsOwnFilterOnce() {
        InputFilter[] once = helper.getFilters(new InputFilter[] {other});
        assertArrayEquals(new InputFilter[] {other, helper.filter}, once);
        assertSame(once, helper.getFilters(once));
    }

    @Test
    public void disabledRemovesEveryHelperFilterKeepingOrder() {
        helper.enabled = false;
        InputFilter last = new InputFilter.LengthFilter(3);
        InputFilter[] in = {new TextViewInputFilter(view), other, helper.filter, last};
        assertArrayEquals(new InputFilter[] {other, last}, helper.getFilters(in));
        InputFilter[] none = {other};
        assertSame(none, helper.getFilters(none));
    }

    @Test
    public void enablingWrapsOnceAndDisablingUnwraps() {
        TransformationMethod original = view.getTransformationMethod();
        helper.setEnabled(true);
        helper.setEnabled(true);
        WrappingTransformation wrapped = (WrappingTransformation) view.getTransformationMethod();
        assertSame(original, wrapped.original);
        assertArrayEquals(new InputFilter[] {helper.filter}, view.getFilters());
        helper.setEnabled(false);
        assertSame(original, view.getTransformationMethod());
        assertEquals(0, view.getFilters().length);
    }

    @Test
    public void passwordTransformationStaysUnwrapped() {
        PasswordTransformationMethod password = PasswordTransformationMethod.getInstance();
        view.setTransformationMethod(password);
        helper.setEnabled(true);
        assertSame(password, view.getTransformationMethod());
    }

    @Test
    public void refreshFalseLeavesTransformationAlone() {
        TransformationMethod original = view.getTransformationMethod();
        helper.refresh(false);
        assertSame(original, view.getTransformationMethod());
        helper.refresh(true);
        assertTrue(view.getTransformationMethod() instanceof WrappingTransformation);
    }

    @Test
    public void insetInsetsShrinksClampsOrReturnsSame() {
        EdgeInsets insets = EdgeInsets.of(10, 20, 30, 40);
        EdgeInsets shrunk = InsetsHolder.insetInsets(insets, 15, 5, 30, 1);
        assertArrayEquals(new int[] {0, 15, 0, 39},
                new int[] {shrunk.left, shrunk.top, shrunk.right, shrunk.bottom});
        assertSame(insets, InsetsHolder.insetInsets(insets, 0, 0, 0, 0));
        EdgeInsets zero = EdgeInsets.of(0, 0, 0, 0);
        assertSame(zero, InsetsHolder.insetInsets(zero, 5, 5, 5, 5));
    }

    @Test
    public void extractorsFollowKindInBothOverloads() {
        Object[][] cases = {{2, null}, {3, FlacExtractor.class}, {4, FlvExtractor.class},
                {8, FragmentedMp4Extractor.class}, {1, MatroskaExtractor.class}};
        for (Object[] c : cases) {
            MultiTypeFactory f = new MultiTypeFactory((byte) (int) c[0]);
            for (Extractor[] out : new Extractor[][] {f.createExtractors(),
                    f.createExtractors(null, Collections.emptyMap())}) {
                assertEquals(c[1] == null ? 0 : 1, out.length);
                if (c[1] != null) assertEquals(c[1], out[0].getClass());
            }
        }
    }

    @Test
    public void applyFollowsKind() {
        Label label = new Label("en", "English");
        Bundle bundle = (Bundle) new MultiTypeFactory((byte) 1).apply(label);
        assertEquals(label, new MultiTypeFactory((byte) 5).apply(bundle));
        assertTrue(new MultiTypeFactory((byte) 0).apply(Clock.DEFAULT)
                instanceof DefaultAnalyticsCollector);
    }

    @Test
    public void formatsSortByDescendingBitrate() {
        Format low = new Format.Builder().setAverageBitrate(100).build();
        Format high = new Format.Builder().setPeakBitrate(200).build();
        List<Format> formats = Arrays.asList(low, high);
        formats.sort(new SwitchComparator((byte) 0));
        assertEquals(Arrays.asList(high, low), formats);
    }
}
