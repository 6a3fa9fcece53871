package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.CodeErrorInfo;
import com.batch.android.Offer;
import com.batch.android.core.CodeStatus;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * The code query response wrapper
 */
public final class CodeResponse extends QueryResponse {

    /**
     * Offer, may be null
     */
    private Offer offer;

    /**
     * Conditions associated to this token
     */
    private List conditions;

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
     * Constructor of the CodeResponse class
     *
     * @param context Context
     * @param json    Json object.
     */
    public CodeResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.CODE, json);
        // Created before any parsing so hasConditions and getConditions never see null, even when
        // status is not CONDITIONAL.
        this.conditions = new ArrayList(0);

        // A missing or JSON-null "code" rejects the whole response.
        if (!json.has("code") || json.isNull("code")) {
            throw new JSONException("code is missing");
        }

        this.code = json.getString("code");

        // "status" is required, and getString throws when it is absent. A value fromString cannot
        // map gives null, which is rejected below.
        this.status = CodeStatus.fromString(json.getString("status"));
        // Error infos are parsed for every status, before the status itself is checked.
        this.errorInfo = this.parseCodeErrorInfo(json);

        // Only SUCCESS reads an offer and only CONDITIONAL reads conditions. Any other status
        // leaves offer null and conditions empty.
        if (this.status != null) {
            switch (this.status) {
                case SUCCESS:
                    this.readOffer(json);
                    break;
                case CONDITIONAL:
                    this.readConditions(json);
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
     * Get offer for successful code
     *
     * @return offer
     */
    public Offer getOffer() {
        return this.offer;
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
     * Get the conditions
     *
     * @return Conditions
     */
    public List getConditions() {
        return this.conditions;
    }

    /**
     * Check if the response has conditions
     *
     * @return True if the response has a conditions, false otherwise.
     */
    public boolean hasConditions() {
        return !this.conditions.isEmpty();
    }

    /**
     * Read the offer from a json
     *
     * @param json json
     */
    private void readOffer(JSONObject json) throws JSONException {
        // Under SUCCESS the "offer" object is mandatory; getJSONObject throws when it is missing.
        this.offer = this.parseOffer(json.getJSONObject("offer"));
    }

    /**
     * Read the conditions from a json
     *
     * @param json json
     */
    private void readConditions(JSONObject json) throws JSONException {
        // Under CONDITIONAL the "conds" array is mandatory.
        List conds = this.parseConditions(json.getJSONArray("conds"));
        this.conditions.addAll(conds);
    }
}
