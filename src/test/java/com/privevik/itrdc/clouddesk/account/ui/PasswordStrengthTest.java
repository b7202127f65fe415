package com.privevik.itrdc.clouddesk.account.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The strength rule of a new password: "" empty, "1" weak, "2" medium, "3" strong.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordStrengthTest {

    @Test
    public void levels() {
        assertEquals("", SetNewPwdActivity.checkPasswordStrength(""));
        // shorter than 8 is weak whatever it holds
        assertEquals("1", SetNewPwdActivity.checkPasswordStrength("ab1!"));
        // one kind of character only
        assertEquals("1", SetNewPwdActivity.checkPasswordStrength("12345678"));
        assertEquals("1", SetNewPwdActivity.checkPasswordStrength("abcdefgh"));
        assertEquals("1", SetNewPwdActivity.checkPasswordStrength("!!!!!!!!"));
        // two kinds
        assertEquals("2", SetNewPwdActivity.checkPasswordStrength("abcd!!!!"));
        assertEquals("2", SetNewPwdActivity.checkPasswordStrength("1234!!!!"));
        assertEquals("2", SetNewPwdActivity.checkPasswordStrength("abcd1234"));
        // letters, digits and symbols
        assertEquals("3", SetNewPwdActivity.checkPasswordStrength("ab12!!!!"));
    }
}
