/*
 * Parses an attributes-check reply. The base constructor reads the query id, then the optional
 * "action", "ver" and "t" keys are copied only when present and non-null, otherwise the defaults
 * stay. getCheckAction turns the stored action string into a CheckAction.
 */
package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

/**
 * Represent the response from a attribute check query
 * 
 */
public class AttributesCheckResponse extends QueryResponse {

    /**
     * Attribute version.
     */
    public long version = -1L;

    /**
     * Current timestamp.
     * Optional.
     */
    public Long timestamp = null;

    /**
     * Action that the client should perform
     */
    private String action = null;

    /**
     * Constructor of AttributesCheckResponse class
     * @param context
     * @param json
     */
    public AttributesCheckResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.ATTRIBUTES_CHECK, json);

        if (json.has("action") && !json.isNull("action")) {
            this.action = json.getString("action");
        }

        // A missing or null "ver" leaves version at -1, so callers can tell that no version came
        // back.
        if (json.has("ver") && !json.isNull("ver")) {
            this.version = json.getLong("ver");
        }

        // timestamp is a boxed Long, so it stays null when "t" is absent or null rather than
        // defaulting to 0.
        if (json.has("t") && !json.isNull("t")) {
            this.timestamp = json.getLong("t");
        }
    }

    /**
     * Get the check action.
     * @return
     */
    public CheckAction getCheckAction() {
        // A missing action and any unrecognised string both give UNKNOWN. Matching ignores case,
        // so "bump" and "BUMP" both give BUMP.
        if (this.action == null) {
            return CheckAction.UNKNOWN;
        }

        if ("OK".equalsIgnoreCase(this.action)) {
            return CheckAction.OK;
        } else if ("BUMP".equalsIgnoreCase(this.action)) {
            return CheckAction.BUMP;
        } else if ("RECHECK".equalsIgnoreCase(this.action)) {
            return CheckAction.RECHECK;
        } else if ("RESEND".equalsIgnoreCase(this.action)) {
            return CheckAction.RESEND;
        }

        return CheckAction.UNKNOWN;
    }
}
