package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONArray;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditional query response wrapper
 */
public final class ConditionalResponse extends QueryResponse {

    /**
     * Offers given by this request.
     * Can be empty
     */
    private List offers;

    /**
     * Constructor of the ConditionalResponse class
     *
     * @param context Context
     * @param json    Json object.
     */
    public ConditionalResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.CONDITIONAL, json);

        // Starts empty so hasOffers and getOffers work when "offers" is absent.
        this.offers = new ArrayList();

        this.readOffers(json);
    }

    /**
     * Read the offers from a json
     *
     * @param json json
     */
    private void readOffers(JSONObject json) throws JSONException {
        // An absent or null "offers" is not an error. A single malformed offer inside the array
        // fails the whole response.
        if (json.has("offers") && !json.isNull("offers")) {
            JSONArray promotionArray = json.getJSONArray("offers");
            List offers = this.parseOffers(promotionArray);
            this.offers.addAll(offers);
        }
    }

    /**
     * Check if the response has an offer
     *
     * @return True if the response has offers, false otherwise.
     */
    public boolean hasOffers() {
        return !this.offers.isEmpty();
    }

    /**
     * Get the offers
     *
     * @return offers
     */
    public List getOffers() {
        // Returns the internal list, so changes made by callers affect this response.
        return offers;
    }
}
