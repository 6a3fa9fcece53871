// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): the API key the SDK starts with.
package com.batch.android;

public class Config {
    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
