package com.batch.android.query.response;

import android.content.Context;

import com.batch.android.CodeErrorInfo;
import com.batch.android.CodeErrorInfoType;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;
import com.batch.android.core.Condition;
import com.batch.android.core.Condition.ConditionType;
import com.batch.android.json.JSONArray;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.batch.android.query.QueryType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represent the parsed response from a query
 * 
 */
public abstract class QueryResponse {
    /**
     * The context
     */
    private Context context;

    /**
     * Query ID
     */
    private String queryId;

    /**
     * Query type
     */
    private QueryType queryType;

    /**
     * Constructor of QueryResponse class
     * 
     * @param context
     * @param queryType
     * @param json
     */
    public QueryResponse(Context context, QueryType queryType, JSONObject json) throws JSONException {
        // "id" is mandatory, and getString throws JSONException when it is absent.
        this(context, queryType, json.getString("id"));
    }

    /**
     * Constructor of QueryResponse class
     * 
     * @param context
     * @param queryType
     * @param queryId
     */
    public QueryResponse(Context context, QueryType queryType, String queryId) {
        if (context == null) {
            throw new NullPointerException("context==null");
        }

        if (queryId == null) {
            throw new NullPointerException("queryID==null");
        }

        if (queryType == null) {
            throw new NullPointerException("queryType==null");
        }

        // Only the application context is kept, so a response never holds on to an Activity or
        // another short-lived context.
        this.context = context.getApplicationContext();

        this.queryId = queryId;
        this.queryType = queryType;
    }

    /**
     * Get the query id
     * 
     * @return Query ID
     */
    public String getQueryId() {
        return this.queryId;
    }

    /**
     * Get the query type
     * 
     * @return Query type
     */
    public QueryType getQueryType() {
        return this.queryType;
    }

    /**
     * Get the context
     * 
     * @return The context
     */
    protected Context getContext() {
        return this.context;
    }

    /**
     * Parse a token piece to a ResponseToken
     * 
     * @param token Token piece
     * @return Token
     */
    private ResponseToken readToken(JSONObject token) throws JSONException {
        // "id", "r" and "tok" are required. "data" is optional, and an absent or null value gives
        // an empty map.
        String id = token.getString("id");
        String reference = token.getString("r");
        Map data = new HashMap();

        if (token.has("data") && !token.isNull("data")) {
            JSONArray dataArray = token.getJSONArray("data");
            data.putAll(parseDataMap(dataArray));
        }

        String tok = token.getString("tok");

        return new ResponseToken(id, reference, tok, data);
    }

    /**
     * Read resources from a json
     * @param json json
     * @return the list of resources or null
     */
    private List readResources(JSONObject json) throws JSONException {
        JSONArray resourceArray = null;

        // A bundle without "res" yields null here rather than an empty list.
        if (json.has("res") && !json.isNull("res")) {
            resourceArray = json.getJSONArray("res");
        }

        List res = null;

        // The bundle's "r" is read only when resources exist, and it becomes the default reference
        // of each of them.
        if (resourceArray != null) {
            res = this.parseResourceList(resourceArray, json.getString("r"));
        }

        return res;
    }

    /**
     * Read features from a json
     * @param json json
     * @return The list of features or null
     */
    private List readFeatures(JSONObject json) throws JSONException {
        JSONArray featureArray = null;

        // A bundle without "feat" yields null. The bundle's "r" becomes the default reference of
        // each feature.
        if (json.has("feat") && !json.isNull("feat")) {
            featureArray = json.getJSONArray("feat");
        }

        List features = null;

        if (featureArray != null) {
            features = this.parseFeatureList(featureArray, json.getString("r"));
        }

        return features;
    }

    /**
     * Parse a json array to a list of condition
     * 
     * @param jsonCond Json array
     * @return Condition list
     */
    protected List parseConditions(JSONArray jsonCond) throws JSONException {
        if (jsonCond == null) {
            throw new NullPointerException("Null json");
        }

        // Each condition needs "t" and "v". A bad entry aborts the whole list.
        List res = new ArrayList(jsonCond.length());
        for (int iCond = 0; iCond < jsonCond.length(); iCond++) {
            JSONObject jsonCondition = jsonCond.getJSONObject(iCond);

            ConditionType condType = ConditionType.fromString(jsonCondition.getString("t"));
            res.add(new Condition(condType, jsonCondition.getString("v")));
        }

        return res;
    }

    /**
     * Parse a json array to an offer list
     *
     * @param promotionArray Json array
     * @return Offer list
     */
    protected List parseOffers(JSONArray promotionArray) throws JSONException {
        if (promotionArray == null) {
            throw new NullPointerException("Null promotionArray");
        }

        if (promotionArray.length() <= 0) {
            return new ArrayList(0);
        }

        // Any malformed offer aborts the whole list instead of being skipped.
        List offers = new ArrayList(promotionArray.length());
        for (int i = 0; i < promotionArray.length(); ++i) {
            offers.add(this.parseOffer(promotionArray.getJSONObject(i)));
        }

        return offers;
    }

    /**
     * Parse a data array to a name/value map
     * 
     * @param token Data array
     * @return Data map
     */
    private static Map parseDataMap(JSONArray token) throws JSONException {
        // Each entry needs "n" and "v". A repeated name keeps the last value.
        Map result = new HashMap();

        if (token.length() > 0) {
            for (int dataIdx = 0; dataIdx < token.length(); dataIdx++) {
                JSONObject promotionAttr = token.getJSONObject(dataIdx);
                result.put(promotionAttr.getString("n"), promotionAttr.getString("v"));
            }
        }

        return result;
    }

    /**
     * Parse a json array to a feature array
     * 
     * @param featureArray Json array
     * @return Feature list
     */
    protected List parseFeatures(JSONArray featureArray) throws JSONException {
        // Top-level features get no default reference; only bundle features get one.
        return this.parseFeatureList(featureArray, null);
    }

    /**
     * Read an offer from a json
     * @param json json
     * @return Offer
     */
    protected Offer parseOffer(JSONObject json) throws JSONException {
        // "feat" and "res" are mandatory for every offer, even when they are empty.
        ResponseToken token = this.readToken(json);
        List feats = this.parseFeatures(json.getJSONArray("feat"));
        List res = this.parseResources(json.getJSONArray("res"));
        // Holds the reference of each bundle, in array order.
        List subTokens = new ArrayList();

        // Read bundles
        if (json.has("bundles") && !json.isNull("bundles")) {
            JSONArray subTokensArray = json.getJSONArray("bundles");
            for (int i = 0; i < subTokensArray.length(); i++) {
                JSONObject subJson = subTokensArray.getJSONObject(i);

                // Bundle features and resources are appended to the offer's own lists. For
                // example, 2 offer features plus a bundle with 1 feature give 3 features.
                if (!subJson.has("r") || subJson.isNull("r")) {
                    throw new JSONException("Missing r(reference) propertie for bundle");
                }

                subTokens.add(subJson.getString("r"));

                List subfeats = this.readFeatures(subJson);
                if (subfeats != null) {
                    feats.addAll(subfeats);
                }

                List subResources = this.readResources(subJson);
                if (subResources != null) {
                    res.addAll(subResources);
                }
            }
        }

        return new Offer(token, feats, res, subTokens);
    }

    /**
     * Parse a json array to a feature list
     * 
     * @param featureArray Json array
     * @param reference Default reference
     * @return Feature list
     */
    private List parseFeatureList(JSONArray featureArray, String reference) throws JSONException {
        if (featureArray == null) {
            throw new NullPointerException("Null featureArray");
        }

        // Always returns a new ArrayList, never a fixed list, because parseOffer appends bundle
        // entries to it.
        if (featureArray.length() == 0) {
            return new ArrayList(0);
        }

        List featureList = new ArrayList(featureArray.length());
        for (int i = 0; i < featureArray.length(); ++i) {
            JSONObject featureJson = featureArray.getJSONObject(i);
            featureList.add(this.parseFeature(featureJson, reference));
        }

        return featureList;
    }

    /**
     * Parse a json array to a resource array
     * 
     * @param resourceArray Json array
     * @return Resource list
     */
    protected List parseResources(JSONArray resourceArray) throws JSONException {
        return this.parseResourceList(resourceArray, null);
    }

    /**
     * Read error infos from a json
     * @param json json
     * @return Code errorInfo or null
     */
    protected CodeErrorInfo parseCodeErrorInfo(JSONObject json) throws JSONException {
        CodeErrorInfo cei = null;

        // An absent or null "infos" gives a null result.
        if (json.has("infos") && !json.isNull("infos")) {
            JSONObject infosJson = json.getJSONObject("infos");
            // A type that fromString cannot map is rejected instead of being stored as null.
            CodeErrorInfoType errorInfoType = CodeErrorInfoType.fromString(infosJson.getString("type"));
            if (errorInfoType == null) {
                throw new JSONException("Unknown infos type : " + infosJson.getString("type"));
            }

            // Stays null, not empty, when "conds" is absent.
            List conditions = null;

            if (infosJson.has("conds") && !infosJson.isNull("conds")) {
                JSONArray condsArray = infosJson.getJSONArray("conds");
                conditions = this.parseConditions(condsArray);
            }

            cei = new CodeErrorInfo(errorInfoType, conditions);
        }

        return cei;
    }

    /**
     * Parse a json array to a resource list
     * 
     * @param resourceArray Json array
     * @param defaultReference Default reference
     * @return Resource list
     */
    private List parseResourceList(JSONArray resourceArray, String defaultReference) throws JSONException {
        if (resourceArray == null) {
            throw new NullPointerException("ressourcesArray==null");
        }

        // Always returns a new ArrayList because parseOffer appends bundle resources to it.
        if (resourceArray.length() == 0) {
            return new ArrayList(0);
        }

        List resources = new ArrayList(resourceArray.length());
        for (int i = 0; i < resourceArray.length(); ++i) {
            JSONObject r = resourceArray.getJSONObject(i);
            resources.add(this.parseResource(r, defaultReference));
        }

        return resources;
    }

    /**
     * Parse a json to a resource
     * 
     * @param json Resource json
     * @param defaultReference Default reference (if the resource json doesn't have a "r" property)
     * @return Resource
     */
    private Resource parseResource(JSONObject json, String defaultReference) throws JSONException {
        // Both "r" and an integer "val" are required.
        String resourceReference = json.getString("r");
        int value = json.getInt("val");
        return new Resource(resourceReference, defaultReference, value);
    }

    /**
     * Parse a json to a feature
     * 
     * @param json Json object
     * @param defaultReference Default reference (if the feature json doesn't have a "r" property)
     * @return Feature
     */
    private Feature parseFeature(JSONObject json, String defaultReference) throws JSONException {
        // "r" is required. A missing "val" gives null and a missing "ttl" gives 0.
        String featReference = json.getString("r");
        String value = null;
        if (json.has("val") && !json.isNull("val")) {
            value = json.getString("val");
        }
        long ttl = 0L;
        if (json.has("ttl") && !json.isNull("ttl")) {
            ttl = json.getLong("ttl");
        }

        return new Feature(featReference, defaultReference, value, ttl);
    }
}
