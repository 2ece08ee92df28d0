/*
 * Inflates eleven view-binding classes against the Robolectric application and checks that each
 * yields a root view, so a layout that loses a view its binding needs fails here rather than at
 * runtime on a device.
 */
package com.dalrera.tv;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.dalrera.tv.databinding.ActivityLiveTvBinding;
import com.dalrera.tv.databinding.ActivityLockBinding;
import com.dalrera.tv.databinding.ActivityMainBinding;
import com.dalrera.tv.databinding.ActivityPlayerBinding;
import com.dalrera.tv.databinding.ActivitySettingsBinding;
import com.dalrera.tv.databinding.ItemArchiveBinding;
import com.dalrera.tv.databinding.ItemCategoryBinding;
import com.dalrera.tv.databinding.ItemChannelBinding;
import com.dalrera.tv.databinding.ItemTrackBinding;
import com.dalrera.tv.databinding.ItemVodBinding;
import com.dalrera.tv.databinding.ItemWallpaperBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android runtime, so real layouts and resources inflate on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** inflate binds every field and throws when the layout lacks one. */
    @Test
    public void everyBindingInflatesItsLayout() {
        // One inflater from the application context serves every binding; no parent view is given,
        // so each root is built detached.
        final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The calls run in sequence and the first one that throws ends the test, leaving the
        // bindings after it unchecked until it passes.
        assertNotNull(ActivityLiveTvBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityLockBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityMainBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityPlayerBinding.inflate(inflater).getRoot());
        assertNotNull(ActivitySettingsBinding.inflate(inflater).getRoot());
        assertNotNull(ItemArchiveBinding.inflate(inflater).getRoot());
        assertNotNull(ItemCategoryBinding.inflate(inflater).getRoot());
        assertNotNull(ItemChannelBinding.inflate(inflater).getRoot());
        assertNotNull(ItemTrackBinding.inflate(inflater).getRoot());
        assertNotNull(ItemVodBinding.inflate(inflater).getRoot());
        assertNotNull(ItemWallpaperBinding.inflate(inflater).getRoot());
    }
}
