package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

/**
 * Represent the response from a attribute query
 * 
 */
public class AttributesResponse extends QueryResponse {
    /**
     * Attribute version.
     */
    public long version = -1L;

    /**
     * Transaction id.
     * Optional.
     */
    public String transactionId = null;

    /**
     * Constructor of AttributesResponse class
     * 
     * @param context
     * @param json
     */
    public AttributesResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.ATTRIBUTES, json);

        // Both keys are optional. Without "trid", transactionId stays null; without "ver", version
        // stays -1.
        if (json.has("trid") && !json.isNull("trid")) {
            this.transactionId = json.getString("trid");
        }

        if (json.has("ver") && !json.isNull("ver")) {
            this.version = json.getLong("ver");
        }
    }
}
