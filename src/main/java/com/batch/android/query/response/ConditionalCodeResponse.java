package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.CodeErrorInfo;
import com.batch.android.Offer;
import com.batch.android.core.CodeStatus;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

/**
 * The conditional code query response wrapper
 */
public final class ConditionalCodeResponse extends QueryResponse {

    /**
     * Offer.
     * May be null
     */
    private Offer offer;

    /**
     * Code provided
     */
    private String code;

    /**
     * Code status, it's only a mirror of the request status
     */
    private CodeStatus status;

    /**
     * Code error infos
     * Give more infos about a failed attempt to check the code.
     */
    private CodeErrorInfo errorInfo;

    /**
     * Constructor of the ConditionalCodeResponse class
     *
     * @param context Context
     * @param json    Json object.
     */
    public ConditionalCodeResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.CONDITIONAL_CODE, json);

        // A missing or JSON-null "code" rejects the whole response.
        if (!json.has("code") || json.isNull("code")) {
            throw new JSONException("code is missing");
        }

        this.code = json.getString("code");

        // "status" is required. A value fromString cannot map gives null, which is rejected below.
        this.status = CodeStatus.fromString(json.getString("status"));
        // Error infos are read whatever the status is.
        this.errorInfo = this.parseCodeErrorInfo(json);

        if (this.status != null) {
            // Only SUCCESS carries an offer. No conditions are read in this class, so every other
            // status leaves offer null.
            switch (this.status) {
                case SUCCESS:
                    this.readOffer(json);
                    break;
                default:
                    break;
            }
        } else {
            throw new JSONException("Unable to retrieve status value from json");
        }
    }

    /**
     * Get the code
     *
     * @return Code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Get the status
     *
     * @return Status
     */
    public CodeStatus getStatus() {
        return this.status;
    }

    /**
     * Check if the response has an errorInfo
     *
     * @return True if the response has a code errorInfo, false otherwise.
     */
    public boolean hasErrorInfo() {
        return this.errorInfo != null;
    }

    /**
     * Get the errorInfo of this response
     *
     * @return Code error information
     */
    public CodeErrorInfo getErrorInfo() {
        return this.errorInfo;
    }

    /**
     * Check if the response has an offer
     *
     * @return True if the response has an offer, false otherwise.
     */
    public boolean hasOffer() {
        return this.offer != null;
    }

    /**
     * Get offer for successful code
     *
     * @return offer
     */
    public Offer getOffer() {
        return this.offer;
    }

    /**
     * Read the offer from a json
     *
     * @param json json
     */
    private void readOffer(JSONObject json) throws JSONException {
        // "offer" is mandatory once status is SUCCESS.
        this.offer = this.parseOffer(json.getJSONObject("offer"));
    }

}
