package com.privevik.itrdc.deskreport.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputValidatorTest {

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(InputValidator.isPhone("13800138000"));
        assertFalse(InputValidator.isPhone("1380013800"));
        assertFalse(InputValidator.isPhone("23800138000"));
        assertFalse(InputValidator.isPhone("1380013800a"));
        assertFalse(InputValidator.isPhone(""));
        assertFalse(InputValidator.isPhone(null));
    }

    @Test
    public void emailNeedsNameAtAndDottedDomain() {
        assertTrue(InputValidator.isEmail("user.name@mail.example.cn"));
        assertFalse(InputValidator.isEmail("user@localhost"));
        assertFalse(InputValidator.isEmail("@mail.example"));
        assertFalse(InputValidator.isEmail("user mail@example.cn"));
        assertFalse(InputValidator.isEmail(null));
    }
}
