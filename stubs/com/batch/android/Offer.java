// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): a redeemed offer with its features.
package com.batch.android;

import com.batch.android.query.response.ResponseToken;

import java.util.List;

public class Offer {
    private final ResponseToken token;
    private final List<Feature> features;
    private final List<Resource> resources;
    private final List<String> bundleReferences;

    public Offer(ResponseToken token, List<Feature> features, List<Resource> resources, List<String> bundleReferences) {
        this.token = token;
        this.features = features;
        this.resources = resources;
        this.bundleReferences = bundleReferences;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
