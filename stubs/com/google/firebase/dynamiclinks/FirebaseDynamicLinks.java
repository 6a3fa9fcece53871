// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks.FirebaseDynamicLinks): links are built and
// shortened in this process, with no Firebase server; a short link resolves only in the process that made it.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
	private static FirebaseDynamicLinks instance;

	final Map<Uri, Uri> longLinksByShortLink = new HashMap<Uri, Uri>();

	public static synchronized FirebaseDynamicLinks getInstance() {
		if (instance == null) {
			instance = new FirebaseDynamicLinks();
		}
		return instance;
	}

	public DynamicLink.Builder createDynamicLink() {
		return new DynamicLink.Builder(this);
	}

	/** The deep link the intent's dynamic link carries; the result is null when it carries none. */
	public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
		Uri uri = intent != null ? intent.getData() : null;
		synchronized (this) {
			if (uri != null && longLinksByShortLink.containsKey(uri)) {
				uri = longLinksByShortLink.get(uri);
			}
		}
		String link = uri != null && uri.isHierarchical() ? uri.getQueryParameter("link") : null;
		return Task.forResult(link != null ? new PendingDynamicLinkData(Uri.parse(link)) : null);
	}
}
