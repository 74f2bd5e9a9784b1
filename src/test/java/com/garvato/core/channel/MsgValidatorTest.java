/*
 * Tests MsgValidator.valid(uid, text, limit). Empty text, contact details, links outside allowed
 * hosts, filtered words and text over the length limit are rejected. Messages whose uid matches
 * the current account skip these checks. It also tests the getSimilar ratio.
 */
package com.garvato.core.channel;

import static org.junit.Assert.*;

import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgValidatorTest {

    /**
     * A single shared instance serves every test.
     */
    private final MsgValidator validator = MsgValidator.getInstance();

    @After
    public void tearDown() {
        LoginUtil.setCurrentAccount(null);
    }

    private static String repeat(int n) {
        // A char array starts as '\0', so replacing that gives n copies of 'a'.
        return new String(new char[n]).replace('\0', 'a');
    }

    @Test
    public void plainTextIsValid() {
        assertTrue(validator.valid(1L, "hello", 0));
    }

    @Test
    public void contactsLinksFiltersAndOverlongTextAreRejected() {
        assertFalse(validator.valid(1L, "", 0));
        assertFalse(validator.valid(1L, "   ", 0));
        assertFalse(validator.valid(1L, "mail tom@abc.org now", 0));
        assertFalse(validator.valid(1L, "call 13812345678", 0));
        assertFalse(validator.valid(1L, "call 18012345678", 0));
        assertFalse(validator.valid(1L, "go abc.net", 0));
        assertFalse(validator.valid(1L, "open yy://room", 0));
        MsgValidator.addStrFilter("forbiddenword");
        assertFalse(validator.valid(1L, "a forbiddenword here", 0));
        // With a limit of 0 the cap is 100 characters. With a limit of 10, 11 characters fail.
        assertTrue(validator.valid(1L, repeat(100), 0));
        assertFalse(validator.valid(1L, repeat(101), 0));
        assertFalse(validator.valid(1L, repeat(11), 10));
    }

    @Test
    public void allowedHostsCommasAndOwnMessagesPass() {
        assertTrue(validator.valid(1L, "see www.yy.com/abc", 0));
        assertTrue(validator.valid(1L, "see bbs.duowan.com", 0));
        // The comma is not a mobile prefix digit.
        assertTrue(validator.valid(1L, "18,12345678", 0));
        assertFalse(MsgValidator.matchMobile("18,12345678"));

        LoginUtil.setCurrentAccount(new Account(5, ThirdType.NONE));
        // The uid matches the current account (5), so this text passes. The same text from uid 6
        // fails.
        assertTrue(validator.valid(5L, "call 13812345678 at abc.net", 0));
        assertFalse(validator.valid(6L, "call 13812345678 at abc.net", 0));
    }

    @Test
    public void similarityIsOneMinusDistanceOverLength() {
        // Both strings have 20 characters, and the last two differ. The distance is 2, so the
        // result is 1 − 2/20 = 0.9.
        assertEquals(0.9, MsgValidator.getSimilar("abcdefghijklmnopqrst", "abcdefghijklmnopqrxy"), 1e-9);
        // "a,b c" scores 1.0 against "abc", so the comma and the space are not counted.
        assertEquals(1.0, MsgValidator.getSimilar("a,b c", "abc"), 1e-9);
    }
}
