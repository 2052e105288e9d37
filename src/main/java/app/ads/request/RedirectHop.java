/*
 * Immutable value holder for one step of a redirect chain: a url, a load time, a response code and
 * a list of cookie strings; PageSession keeps a list of these. As in PageSession, the constructor
 * dispatches each reference argument before storing it, and copy and copyWithDefaults build new
 * instances. equals, hashCode and toString cover the four fields in constructor order.
 */
package app.ads.request;

import java.util.List;
import java.util.Objects;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the data of one url within a chain of redirected urls.
 */
public final class RedirectHop {

    @NotNull
    private final String url;

    private final long loadTime;

    private final int response;

    /**
     * The list is held by reference from the caller and getCookies returns it as is, so this class
     * does not fix its contents.
     */
    @NotNull
    private final List<String> cookies;

    public RedirectHop(@NotNull String url, long loadTime, int response,
                       @NotNull List<String> cookies) {
        // Only url and cookies are dispatched, each with its own id and a string that copy's
        // requireNonNull checks use again.
        CallDispatcher.obfuscate(768, null,
                new Object[]{url, StringDecryptor.decryptString("4f7960b5c9035b285bb749265837c747")});
        CallDispatcher.obfuscate(769, null,
                new Object[]{cookies, StringDecryptor.decryptString("2b24aa4b72d373bd6a12bdf01592f256")});

        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    /**
     * Bits 1, 2, 4 and 8 take url, loadTime, response and cookies from redirectHop in place of the
     * arguments. For example, mask 6 keeps redirectHop's loadTime and response and takes url and
     * cookies as passed.
     */
    @NotNull
    public static RedirectHop copyWithDefaults(RedirectHop redirectHop, String url, long loadTime, int response, List cookies, int mask, Object obj) {
        if ((mask & 1) != 0) {
            url = redirectHop.url;
        }
        if ((mask & 2) != 0) {
            loadTime = redirectHop.loadTime;
        }
        if ((mask & 4) != 0) {
            response = redirectHop.response;
        }
        if ((mask & 8) != 0) {
            cookies = redirectHop.cookies;
        }
        return redirectHop.copy(url, loadTime, response, cookies);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNull
    public final RedirectHop copy(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        Objects.requireNonNull(url,
                StringDecryptor.decryptString("4f7960b5c9035b285bb749265837c747"));
        Objects.requireNonNull(cookies,
                StringDecryptor.decryptString("2b24aa4b72d373bd6a12bdf01592f256"));
        return new RedirectHop(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object obj) {
        // Checks the same reference first. loadTime and response are compared with ==, while url
        // and cookies go to CallDispatcher, and the chain stops at the first false.
        if (this != obj) {
            if (obj instanceof RedirectHop) {
                RedirectHop redirectHop = (RedirectHop) obj;
                if ((Boolean) CallDispatcher.obfuscate(770, null, new Object[]{this.url, redirectHop.url})
                        && this.loadTime == redirectHop.loadTime
                        && this.response == redirectHop.response
                        && (Boolean) CallDispatcher.obfuscate(771, null, new Object[]{this.cookies, redirectHop.cookies})) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int urlHash;
        int cookiesHash = 0;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }
        int withUrl = urlHash * 31;
        long loadTime = this.loadTime;
        int withLoadTime = withUrl + (int) (loadTime ^ (loadTime >>> 32));
        int response = this.response;
        List<String> cookies = this.cookies;
        if (cookies != null) {
            cookiesHash = cookies.hashCode();
        }
        // Here each 31 multiply comes before the next addition. For url "a" (hash 97), loadTime 0,
        // response 200 and an empty cookie list (hash 1): withUrl is 3007, withLoadTime is 3007,
        // and (3007 * 31 + 200) * 31 + 1 gives 2895928.
        return (((withLoadTime * 31) + response) * 31) + cookiesHash;
    }

    @Override
    public String toString() {
        // Fixed strings from StringDecryptor frame each field in constructor order.
        // PageSession.toString reaches this once per hop when it prints its redirectUrls list.
        return StringDecryptor.decryptString("c1b29ae0cf6e95e111d9c7375c50a111f866266ef15cedabd72b9755f6348b08") + this.url
                + StringDecryptor.decryptString("6cd4101efe886f84c57ebd5a8990c5c6") + this.loadTime
                + StringDecryptor.decryptString("c302f81620d78e67fb01ea1b164f6fab") + this.response
                + StringDecryptor.decryptString("6c7b766a8aa5ba0df1a9263471ffd3c7") + this.cookies
                + StringDecryptor.decryptString("040db4de3ae37ce50b91f2a1ac9a7183");
    }
}
