package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONArray;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent the response from a restore query
 * 
 */
public final class RestoreResponse extends QueryResponse {
    /**
     * Features list.
     */
    private List features;

    /**
     * Resources list.
     */
    private List resources;

    /**
     * Constructor of the RestoreResponse class
     * 
     * @param context
     * @param json
     */
    public RestoreResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.RESTORE, json);

        // Both lists exist before parsing, so the getters never return null.
        this.features = new ArrayList();
        this.resources = new ArrayList();

        this.readToken(json);
    }

    /**
     * Parse and fills internal data from a json object
     * 
     * @param json Json object
     */
    private void readToken(JSONObject json) throws JSONException {
        // Read features
        JSONArray featureArray = null;
        // "feat" and "res" are independent and optional, and an absent or null key leaves its list
        // empty. A malformed entry fails the whole response.
        if (json.has("feat") && !json.isNull("feat")) {
            featureArray = json.getJSONArray("feat");
            // Features and resources here get no default reference.
            List features = this.parseFeatures(featureArray);
            this.features.addAll(features);
        }

        // Read resources
        JSONArray resourceArray = null;
        if (json.has("res") && !json.isNull("res")) {
            resourceArray = json.getJSONArray("res");
            List resources = this.parseResources(resourceArray);
            this.resources.addAll(resources);
        }
    }

    /**
     * Get features
     * @return Features
     */
    public List getFeatures() {
        return this.features;
    }

    /**
     * Get resources
     * @return Resources
     */
    public List getResources() {
        return this.resources;
    }
}
