/*
 * Checks two small value classes. SkuDetails must take its sku from the JSON's productId, give an
 * empty string when there is none, reject text that is not JSON and print as its JSON behind a
 * prefix. StatusException must return the message and cause passed in, expose the message through
 * its Status, and refuse a null Status.
 */
package com.elvolio.sports.budsalley.sportslines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {

    @Test
    public void skuDetailsReadTheProductIdFromTheListing() throws Exception {
        String json = "{\"productId\":\"season_pass\",\"type\":\"inapp\",\"price\":\"$4.99\"}";
        SkuDetails details = new SkuDetails("inapp", json);
        assertEquals("season_pass", details.getSku());
        assertEquals("SkuDetails:" + json, details.toString());

        assertEquals("", new SkuDetails("inapp", "{\"title\":\"No id\"}").getSku());
        assertThrows(JSONException.class, () -> new SkuDetails("inapp", "not json"));
    }

    @Test
    public void statusExceptionCarriesItsStatusMessageAndCause() {
        StatusException plain = new StatusException(404, "Not found");
        assertEquals("Not found", plain.getMessage());
        assertEquals("Not found", plain.getStatus().getMessage());

        Exception cause = new IllegalStateException("offline");
        StatusException withCause = new StatusException(503, "Unavailable", cause);
        assertSame(cause, withCause.getCause());
        assertEquals("Unavailable", withCause.getMessage());

        // The cast selects the constructor taking a Status.
        assertThrows(NullPointerException.class, () -> new StatusException((Status) null));
    }
}
