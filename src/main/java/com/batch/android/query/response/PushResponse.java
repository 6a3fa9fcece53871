package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

/**
 * Represent the response from a push query
 * 
 */
public class PushResponse extends QueryResponse {

    /**
     * Constructor of PushResponse
     * 
     * @param context
     * @param json
     */
    public PushResponse(Context context, JSONObject json) throws JSONException {
        // Holds only the query id and type; no further keys are read.
        super(context, QueryType.PUSH, json);
    }
}
