/*
 * Checks Validates.isMobile against one valid number and five near misses.
 */
package com.guotiny.library.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ValidatesTest {

    /** Only 11 digits starting with 1 pass as a mobile number. */
    @Test
    public void isMobileAcceptsOnlyElevenDigitsStartingWithOne() {
        assertTrue(Validates.isMobile("13800000001"));
        // Rejected: 10 digits, 12 digits, a trailing letter, a leading 2, and the empty string.
        assertFalse(Validates.isMobile("1380000000"));
        assertFalse(Validates.isMobile("138000000012"));
        assertFalse(Validates.isMobile("1380000000a"));
        assertFalse(Validates.isMobile("23800000001"));
        assertFalse(Validates.isMobile(""));
    }
}
