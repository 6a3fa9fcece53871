package com.mobile.bizo.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class PromotionTest {
    private static final String HASH = "65431daf7205f2fe9742fba2afb710ce";

    private static Promotion promotion(String end, String timezone, String sku) {
        return new Promotion("2020-01-01T00:00:00", end, timezone, sku, "Sale", Collections.emptyMap(), HASH);
    }

    @Test
    public void signedUtcPromotionIsValidAndActive() {
        Promotion promotion = promotion("2099-12-31T23:59:59", "UTC", "premium");

        assertTrue(promotion.isHashValid());
        assertEquals(1577836800000L, promotion.getStartDate().getTime());
        assertTrue(promotion.isActive());
    }

    @Test
    public void changedFieldsOrUnknownZoneBreakTheHash() {
        assertFalse(promotion("2099-12-31T23:59:58", "UTC", "premium").isHashValid());
        assertFalse(promotion("2099-12-31T23:59:59", "UTC", "other").isHashValid());
        assertFalse(promotion("2099-12-31T23:59:59", "utc", "premium").isHashValid());
        assertFalse(promotion("not a date", "UTC", "premium").isHashValid());
    }
}
