// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): one unlocked feature of an offer.
package com.batch.android;

public class Feature {
    private final String reference;
    private final String defaultReference;
    private final String value;
    private final long ttl;

    public Feature(String reference, String defaultReference, String value, long ttl) {
        this.reference = reference;
        this.defaultReference = defaultReference;
        this.value = value;
        this.ttl = ttl;
    }

    public String getReference() {
        return reference != null ? reference : defaultReference;
    }
}
