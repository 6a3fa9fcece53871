package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONArray;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent the response from an unlock auto query
 * 
 */
public final class UnlockAutoResponse extends QueryResponse {
    /**
     * Conditions list.
     */
    private List conditions;

    /**
     * Offer list.
     */
    private List offers;

    /**
     * Constructor of the UnlockAutoResponse class
     * 
     * @param context
     * @param json
     */
    public UnlockAutoResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.UNLOCK_AUTO, json);

        // Created before parsing so the has/get methods work when keys are missing.
        this.conditions = new ArrayList();
        this.offers = new ArrayList();

        // A malformed offer or condition throws from the constructor, so no partly filled response
        // is returned.
        this.readOffers(json);
        this.readConditions(json);
    }

    /**
     * Check if the response has conditions
     * 
     * @return True if the response has conditions, false otherwise.
     */
    public boolean hasConditions() {
        return !this.conditions.isEmpty();
    }

    /**
     * Get the response conditions
     * 
     * @return Conditions
     */
    public List getConditions() {
        return this.conditions;
    }

    /**
     * Check if the response has offers
     * 
     * @return True if the response has offers, false otherwise.
     */
    public boolean hasOffers() {
        return !this.offers.isEmpty();
    }

    /**
     * Parse the offers from a json
     * 
     * @param json Json to read
     */
    private void readOffers(JSONObject json) throws JSONException {
        // An absent or null "offers" leaves the list empty. One bad offer fails the whole
        // response.
        if (json.has("offers") && !json.isNull("offers")) {
            JSONArray promotionArray = json.getJSONArray("offers");

            List offers = this.parseOffers(promotionArray);
            this.offers.addAll(offers);
        }
    }

    /**
     * Get the offers
     * 
     * @return Offer
     */
    public List getOffers() {
        // Returns the internal list, so changes made by callers affect this response.
        return this.offers;
    }

    /**
     * Parse conditions from a json
     * 
     * @param json Json
     */
    private void readConditions(JSONObject json) throws JSONException {
        // An absent or null "conds" leaves conditions empty. Each entry needs "t" and "v".
        if (json.has("conds") && !json.isNull("conds")) {
            JSONArray condArray = json.getJSONArray("conds");
            List conditions = this.parseConditions(condArray);
            if (conditions != null && conditions.size() > 0) {
                this.conditions.addAll(conditions);
            }
        }
    }
}
