package com.mobile.bizo.moreapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mobile.bizo.common.ConfigDataManager;

import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsFragmentTest {

    @Test
    public void moreAppsScreenListsTheDownloadedApps() {
        StandInServer.shared();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final boolean[] done = new boolean[1];
        MoreAppsActivity.downloadMoreAppsAsync(activity.getApplication(), new ConfigDataManager.ConfigDataListener() {
            public void onConfigDownloadingFailed(ConfigDataManager dataManager) {
                done[0] = true;
            }

            public List onConfigEntriesObtained(ConfigDataManager dataManager, List entries) {
                return entries;
            }

            public void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries) {
                done[0] = true;
            }
        });
        for (long end = System.currentTimeMillis() + 10000; !done[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        MoreAppsFragment fragment = new MoreAppsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TreeSet<String> opened = new TreeSet<String>();
        for (int i = 0; i < fragment.bannersLayout.getChildCount(); i++) {
            for (String id : new String[] { "first", "second" }) {
                Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.standin." + id));
                shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
            }
            ((ViewGroup) fragment.bannersLayout.getChildAt(i)).getChildAt(0).performClick();
            opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
        }
        assertEquals("[market://details?id=com.example.standin.first, market://details?id=com.example.standin.second]", opened.toString());
    }
}
