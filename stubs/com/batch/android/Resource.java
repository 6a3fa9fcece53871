// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): a resource (counted item) of an offer.
package com.batch.android;

public class Resource {
    private final String reference;
    private final String defaultReference;
    private final int value;

    public Resource(String reference, String defaultReference, int value) {
        this.reference = reference;
        this.defaultReference = defaultReference;
        this.value = value;
    }
}
