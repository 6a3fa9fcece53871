package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.resources.ResIdsTertiary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void otherShareOptionSendsThePictureToAnyApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri picture = Uri.parse("file:///sdcard/photo.png");
        assertNull(ShareHelper.getOtherShareOption(context, picture, "subject", "text").intent);

        ComponentName sharer = new ComponentName("com.example.sharer", "com.example.sharer.Share");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/png");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(sharer, filter);

        ShareHelper.ShareOption option = ShareHelper.getOtherShareOption(context, picture, "subject", null);

        assertEquals(ResIdsTertiary.app_share_other, option.iconResource);
        assertEquals(Intent.ACTION_SEND, option.intent.getAction());
        assertEquals("image/png", option.intent.getType());
        assertNull(option.intent.getPackage());
        assertEquals(picture, option.intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("", option.intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
