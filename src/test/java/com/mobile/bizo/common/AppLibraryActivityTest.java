package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppLibraryActivityTest.LibraryApp.class)
public class AppLibraryActivityTest {

    public static class LibraryApp extends AppLibraryApp {
        @Override
        protected boolean isACRAEenabled() {
            return false;
        }
    }

    public static class LibraryActivity extends AppLibraryActivity {
        AppLibraryActivity.UserAge acquiredAge;
        boolean gdprAccepted;

        @Override
        protected void onUserAgeAcquired(UserAge age) {
            acquiredAge = age;
        }

        @Override
        protected void onGDPRAccepted() {
            gdprAccepted = true;
        }
    }

    private LibraryActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
    }

    private AlertDialog shown() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ageDialogNeedsAPickAndRemembersIt() {
        assertTrue(activity.showUserAgeDialogIfNecessary());
        AlertDialog dialog = shown();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(app.resources.StringIds.user_age_not_selected), ShadowToast.getTextOfLatestToast());

        ListView list = (ListView) shadowOf(dialog).getView();
        list.performItemClick(list, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(AppLibraryActivity.UserAge._16_17, activity.acquiredAge);
        assertEquals(AppLibraryActivity.UserAge._16_17, AppLibraryActivity.getUserAge(activity));
        assertFalse(AppLibraryActivity.isUserAdult(activity));
        assertFalse(activity.showUserAgeDialogIfNecessary());
    }

    @Test
    public void gdprDialogShowsForUnknownCountryAndRemembersTheAnswer() {
        assertTrue(AppLibraryActivity.isGDPRRequired(activity));
        assertTrue(activity.showGDPRDialogIfNecessary());
        AlertDialog dialog = shown();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.gdprAccepted);
        assertTrue(AppLibraryActivity.isGDPRAccepted(activity));
        assertFalse(AppLibraryActivity.isPersonalizedAdsAccepted(activity));
        assertFalse(activity.showGDPRDialogIfNecessary());
    }

    @Test
    public void gdprIsRequiredOnlyInListedCountries() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso("jp");
        assertFalse(AppLibraryActivity.isGDPRRequired(context));
        assertFalse(activity.showGDPRDialogIfNecessary());
        shadowOf(tm).setSimCountryIso("PL");
        assertTrue(AppLibraryActivity.isGDPRRequired(context));
        assertNull(AppLibraryActivity.getUserAge(context));
    }
}
