// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks.DynamicLink): the long link is
// <domain prefix>/?link=<deep link>&apn=<package>&amv=<minimum version>.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DynamicLink {
	private final Uri uri;

	DynamicLink(Uri uri) {
		this.uri = uri;
	}

	public Uri getUri() {
		return uri;
	}

	public static class Builder {
		private final FirebaseDynamicLinks links;
		private Uri link;
		private String domainUriPrefix;
		private AndroidParameters androidParameters;
		private Uri longLink;

		Builder(FirebaseDynamicLinks links) {
			this.links = links;
		}

		public Builder setLink(Uri link) {
			this.link = link;
			return this;
		}

		public Builder setDomainUriPrefix(String domainUriPrefix) {
			this.domainUriPrefix = domainUriPrefix;
			return this;
		}

		public Builder setAndroidParameters(AndroidParameters androidParameters) {
			this.androidParameters = androidParameters;
			return this;
		}

		public Builder setLongLink(Uri longLink) {
			this.longLink = longLink;
			return this;
		}

		public DynamicLink buildDynamicLink() {
			if (domainUriPrefix == null || link == null) {
				throw new IllegalArgumentException("a domain prefix and a link are needed");
			}
			Uri.Builder builder = Uri.parse(domainUriPrefix).buildUpon().path("/")
					.appendQueryParameter("link", link.toString());
			if (androidParameters != null) {
				builder.appendQueryParameter("apn", androidParameters.packageName);
				if (androidParameters.minimumVersion > 0) {
					builder.appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
				}
			}
			return new DynamicLink(builder.build());
		}

		/** Shortens the long link (or the one built from the parts) to <scheme>://<host>/<code>. */
		public Task<ShortDynamicLink> buildShortDynamicLink() {
			final Uri longUri;
			try {
				longUri = longLink != null ? longLink : buildDynamicLink().getUri();
			} catch (IllegalArgumentException e) {
				return Task.forException(e);
			}
			final Uri shortUri = new Uri.Builder().scheme(longUri.getScheme()).authority(longUri.getAuthority())
					.path(code(longUri.toString())).build();
			synchronized (links) {
				links.longLinksByShortLink.put(shortUri, longUri);
			}
			return Task.<ShortDynamicLink>forResult(new ShortDynamicLink() {
				@Override
				public Uri getShortLink() {
					return shortUri;
				}
			});
		}

		private static String code(String text) {
			try {
				byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
				return new BigInteger(1, digest).toString(36).substring(0, 10);
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class AndroidParameters {
		final String packageName;
		final int minimumVersion;

		AndroidParameters(String packageName, int minimumVersion) {
			this.packageName = packageName;
			this.minimumVersion = minimumVersion;
		}

		public static class Builder {
			private final String packageName;
			private int minimumVersion;

			public Builder(String packageName) {
				this.packageName = packageName;
			}

			public Builder setMinimumVersion(int minimumVersion) {
				this.minimumVersion = minimumVersion;
				return this;
			}

			public AndroidParameters build() {
				return new AndroidParameters(packageName, minimumVersion);
			}
		}
	}
}
