/*
 * Parses a validation reply into token and offer lists. Each "toks" entry with a non-null "offer"
 * adds its token to the valid list and its parsed offer to the offers list at the same position.
 * An entry without an offer adds its token to the invalid list instead. A missing "toks" key, or
 * an entry lacking "tok", aborts construction with a JSONException.
 */
package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.json.JSONArray;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation query response wrapper
 */
public final class ValidationResponse extends QueryResponse {

    /**
     * Offers
     */
    private List offers;

    /**
     * Offer tokens
     */
    private List offerTokens;

    /**
     * Invalid tokens
     */
    private List invalidTokens;

    /**
     * Constructor of the ValidationResponse class
     *
     * @param context Context
     * @param json    Json object.
     */
    public ValidationResponse(Context context, JSONObject json) throws JSONException {
        super(context, QueryType.VALIDATION, json);
        this.offers = new ArrayList();
        this.offerTokens = new ArrayList();
        this.invalidTokens = new ArrayList();
        this.readToken(json);
    }

    /**
     * Get the offers
     *
     * @return Offers
     */
    public List getOffers() {
        return this.offers;
    }

    /**
     * Get invalid tokens
     *
     * @return invalid tokens
     */
    public List getInvalidTokens() {
        return this.invalidTokens;
    }

    /**
     * Get valid tokens
     *
     * @return valid tokens
     */
    public List getValidTokens() {
        // Index i here matches index i of getOffers. For entries [A with offer, B without, C with
        // offer], valid tokens are [A, C] and offers are [offerA, offerC].
        return this.offerTokens;
    }

    private void readToken(JSONObject json) throws JSONException {
        if (json.has("toks") && !json.isNull("toks")) {
            JSONArray tokenArray = json.getJSONArray("toks");
            for (int i = 0; i < tokenArray.length(); ++i) {
                JSONObject jsonToken = tokenArray.getJSONObject(i);

                if (jsonToken.has("tok") && !jsonToken.isNull("tok")) {
                    String token = jsonToken.getString("tok");

                    if (jsonToken.has("offer") && !jsonToken.isNull("offer")) {
                        this.offerTokens.add(token);
                        this.offers.add(this.parseOffer(jsonToken.getJSONObject("offer")));
                    } else {
                        this.invalidTokens.add(token);
                    }
                } else {
                    throw new JSONException("Missing tok in validation response");
                }
            }
        } else {
            // Only an absent or null "toks" throws. An empty array passes and leaves all three
            // lists empty.
            throw new JSONException("No tokens provided for a validation query");
        }
    }
}
