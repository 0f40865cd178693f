/*
 * Checks which text ErrorMessageResolver picks for a failed response. Encode and decode errors get
 * their configured strings. Other errors get the given message when it is non-empty and at most
 * 200 characters long, and a generic network error otherwise. A minimal metadata document defines
 * the single service named general that the resolver receives.
 */
package com.prilevex.service;

import static org.junit.Assert.assertEquals;

import com.prilevex.Dandelion;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorMessageResolverTest {

	/**
	 * The response carries only the error reason; the candidate message is passed beside it, as
	 * the resolver takes it.
	 */
	private static String pick(ErrorReason reason, String message) {
		ServiceResponse response = new ServiceResponse();
		response.setErrorReason(reason);
		return new ErrorMessageResolver().pickMessage(response, ResourceLoader.getInstance().findService("general"), message);
	}

	@Test
	public void configuredMessagesWinForCodingErrorsAndLongOrEmptyTextsFallBack() throws Exception {
		Dandelion.application = RuntimeEnvironment.getApplication();
		String xml = "<ServiceMetadata><Urls/><Defaults/><ServiceMethods>"
				+ "<ServiceMethod Name=\"general\" Url=\"http://h/base\" Method=\"POST\" Parameters=\"method/~\"/>"
				+ "</ServiceMethods></ServiceMetadata>";
		ResourceLoader.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), com.jalvoto.R.string.class);
		// Two hundred copies of one character is the longest message still shown; one more
		// character falls back to the generic text.
		String max = new String(new char[200]).replace('\0', '长');

		assertEquals("编码失败", pick(ErrorReason.Encode, "服务器忙"));
		assertEquals("解码失败", pick(ErrorReason.Decode, "服务器忙"));
		assertEquals("服务器忙", pick(ErrorReason.Http, "服务器忙"));
		assertEquals(max, pick(ErrorReason.Http, max));
		assertEquals("网络访问错误", pick(ErrorReason.Http, max + "长"));
		assertEquals("网络访问错误", pick(ErrorReason.Http, null));
		assertEquals("网络访问错误", pick(ErrorReason.Timeout, ""));
	}
}
