/*
 * Plain JUnit checks of the GSecretUtil validators, run without Robolectric. checkNum must return
 * -1 for null, empty, non-digit, wrong-length and wrong-check-digit codes. checkName and
 * checkPhoneNum must answer "1" for empty, "2" for bad characters, "3" for bad length and "0" when
 * the input is accepted.
 */
package com.sg.valtetra.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GSecretUtilTest {

	@Test
	public void refusesMalformedCodesAndWrongCheckDigits() {
		for (String code : new String[] { null, "", "12345678a0", "123456789", "12345678000", "1234567800" }) {
			// The code is passed as the message, so a failure names the case that broke.
			assertEquals(code, -1, GSecretUtil.checkNum(code));
		}
	}

	@Test
	public void formChecksAnswerEmptyInvalidAndLength() {
		assertEquals("1", GSecretUtil.checkName(null));
		assertEquals("1", GSecretUtil.checkName(""));
		assertEquals("2", GSecretUtil.checkName("ab1"));
		// Eleven letters is too long for a name, while "ab1" is refused for its digit. For a phone
		// number, ten digits is the wrong length and eleven is accepted.
		assertEquals("3", GSecretUtil.checkName("abcdefghijk"));
		assertEquals("0", GSecretUtil.checkName("张三"));
		assertEquals("1", GSecretUtil.checkPhoneNum(null));
		assertEquals("2", GSecretUtil.checkPhoneNum("1380000000a"));
		assertEquals("3", GSecretUtil.checkPhoneNum("1380000000"));
		assertEquals("0", GSecretUtil.checkPhoneNum("13800000000"));
	}
}
