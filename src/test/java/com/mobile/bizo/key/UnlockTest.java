package com.mobile.bizo.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.StringIds;

import com.mobile.bizo.liveeffects.FullVersionStore;
import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.oldfacecamera.AppDriver;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The upgrade dialog's unlock button: a promo code, then the key server as the fallback. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	/** Menu Upgrade, Unlock, then the code typed into the promo-code dialog; returns the key server's requests. */
	private List<String> unlock(String code) throws Exception {
		driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("click menu_upgrade_button");
		driver.command("dialog neutral");
		driver.command("type field " + code);
		int before = StandInServer.shared().getRequests().size();
		driver.command("dialog positive");
		KeyActivity activity = (KeyActivity) driver.getActivity();
		for (int wait = 0; wait < 100 && activity.keyTask != null; wait++) {
			driver.command("wait 100");
		}
		List<String> requests = StandInServer.shared().getRequests();
		assertTrue(driver.screen().contains("toast: " + activity.getString(StringIds.BATCH_KEY_ERROR)));
		assertFalse(FullVersionStore.isFullVersion(activity));
		return requests.subList(before, requests.size());
	}

	@Test
	public void keyServerRefusesACodeThatIsNoPromoCode() throws Exception {
		List<String> sent = unlock("ABC123");

		assertEquals(sent.toString(), 1, sent.size());
		assertTrue(sent.get(0), sent.get(0).matches("/KluczeMobile/index.php\\?n=oldfacecamera&k=ABC123&i=[0-9a-f]{32}&h=[0-9a-f]{32}"));
	}

	@Test
	public void emptyCodeIsRefusedWithoutAskingTheKeyServer() throws Exception {
		assertEquals("[]", unlock("").toString());
	}
}
