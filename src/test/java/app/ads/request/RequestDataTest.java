package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import runtime.strings.StringDecryptor;

public class RequestDataTest {
    private final RedirectHop hop = new RedirectHop("https://a.example", 120L, 302, Collections.singletonList("c=1"));
    private final List<RedirectHop> hops = Collections.singletonList(hop);
    private final PageSession page = new PageSession("id", 1, 1000L, hops, "url", "<html>", "img", "pub", "meta");

    private static RequestParams params(String latitude, String publisherId) {
        return new RequestParams(latitude, "2.5", "ua", "en", "ad", "android", "15", "model", "maker", "v1",
                "pkg", "oper", "isp", "ispName", "cell", "lac", "wifi", "4", "phone", "sdk", publisherId);
    }

    private static void assertEqualWithHash(Object expected, Object actual) {
        assertEquals(expected, actual);
        assertEquals(expected.hashCode(), actual.hashCode());
    }

    @Test
    public void requestParamsRefuseNullByNameAndCompareByValue() {
        NullPointerException refused = assertThrows(NullPointerException.class, () -> params("1.5", null));
        assertEquals(StringDecryptor.decryptString("b0460ba1ea3c36af7eeb97cac187e137"), refused.getMessage());
        RequestParams params = params("1.5", "pub");
        refused = assertThrows(NullPointerException.class, () -> params.setPublisherId(null));
        assertEquals(StringDecryptor.decryptString("5e809f3d17f7ee6b8534360816dc5590"), refused.getMessage());

        RequestParams other = params("1.5", "pub");
        assertEqualWithHash(params, other);
        other.setPublisherId("other");
        assertEquals("other", other.getPublisherId());
        assertNotEquals(params, other);

        // Latitude and publisher id are kept by the mask; every other field comes from the arguments.
        RequestParams copy = RequestParams.copyWithDefaults(other, "9", "2.5", "ua", "en", "ad", "android", "15",
                "model", "maker", "v1", "pkg", "oper", "isp", "ispName", "cell", "lac", "wifi", "4", "phone", "sdk",
                "9", 1 | 1048576, null);
        assertEqualWithHash(other, copy);
        assertNotEquals(params("1.5", "pub"), RequestParams.copyWithDefaults(params, "9", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                0x1FFFFE, null));
    }

    @Test
    public void pageSessionAndRedirectHopRefuseNullByNameAndCopyByMask() {
        NullPointerException refused = assertThrows(NullPointerException.class,
                () -> new PageSession(null, 1, 1000L, hops, "url", "<html>", "img", "pub", "meta"));
        assertEquals(StringDecryptor.decryptString("cd8456352fb7cd6b2dd3f344f7a0da1d"), refused.getMessage());
        refused = assertThrows(NullPointerException.class, () -> new RedirectHop("u", 1L, 200, null));
        assertEquals(StringDecryptor.decryptString("2b24aa4b72d373bd6a12bdf01592f256"), refused.getMessage());

        assertEqualWithHash(page, PageSession.copyWithDefaults(page, null, 0, 0L, null, null, null, null, null, null, 511, null));
        PageSession moved = PageSession.copyWithDefaults(page, null, 5, 0L, null, null, null, null, null, null, 509, null);
        assertEquals(5, moved.getNumOfRedirect());
        assertNotEquals(page, moved);
        refused = assertThrows(NullPointerException.class,
                () -> PageSession.copyWithDefaults(page, null, 0, 0L, null, null, null, null, null, null, 510, null));
        assertEquals(StringDecryptor.decryptString("cd8456352fb7cd6b2dd3f344f7a0da1d"), refused.getMessage());

        assertEqualWithHash(hop, RedirectHop.copyWithDefaults(hop, null, 0L, 0, null, 15, null));
        assertNotEquals(hop, RedirectHop.copyWithDefaults(hop, null, 0L, 200, null, 11, null));
        assertEqualWithHash(page, new PageSession("id", 1, 1000L,
                Collections.singletonList(new RedirectHop("https://a.example", 120L, 302, Collections.singletonList("c=1"))),
                "url", "<html>", "img", "pub", "meta"));
    }
}
