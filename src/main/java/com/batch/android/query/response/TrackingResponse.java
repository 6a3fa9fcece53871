package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

/**
 * Represent the response from a tracking query
 * 
 */
public class TrackingResponse extends QueryResponse {

    /**
     * Constructor of TrackingResponse class
     * @param context
     * @param json
     */
    public TrackingResponse(Context context, JSONObject json) throws JSONException {
        // Holds only the query id and type; no further keys are read.
        super(context, QueryType.TRACKING, json);
    }
}
