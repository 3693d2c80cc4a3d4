/*
 * Parses one product listing from a JSON string, keeping the raw text and its "productId" value.
 */
package com.elvolio.sports.budsalley.sportslines;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details.
 */

public class SkuDetails {
    private final String mJson;
    private final String mSku;

    /**
     * itemType is not stored. With org.json, optString returns an empty string when "productId" is
     * absent, so getSku is never null for parsed input. Malformed JSON throws JSONException from
     * the JSONObject constructor.
     */
    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        mSku = o.optString("productId");
        o.optString("type");
        o.optString("price");
        o.optLong("price_amount_micros");
        o.optString("price_currency_code");
        o.optString("title");
        o.optString("description");
    }
    public String getSku() { return mSku; }

    @Override
    public String toString() {
        // Prints the raw JSON as given, not a re-serialized form.
        return "SkuDetails:" + mJson;
    }

}
