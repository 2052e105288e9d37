/*
 * Immutable value holder for one page session: an instance id, a redirect count, a session time, a
 * list of RedirectHop entries, and the last url, html, image, publisher id and metadata strings.
 * The constructor passes each reference argument to CallDispatcher, paired with a string from
 * StringDecryptor, before storing it. copy and copyWithDefaults build new instances rather than
 * changing an existing one, and copyWithDefaults chooses per field between an argument and the
 * current value. equals, hashCode and toString all cover the same nine fields in constructor
 * order, and the componentN accessors return those fields by that position.
 */
package app.ads.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the data collected for one page session, including its chain
 * of redirects, in a single object.
 */
public final class PageSession {

    @NotNull
    private final String instanceId;

    /**
     * Stored as given; nothing in this class ties it to the size of redirectUrls, so the two can
     * differ.
     */
    private final int numOfRedirect;

    private final long sessionTime;

    /**
     * The constructor keeps the caller's list reference and the getters hand back that same
     * reference. The field is final, but anyone holding the list can still change its contents
     * after construction.
     */
    @f(b = ArrayList.class, c = RedirectHop.class)
    @NotNull
    private final List<RedirectHop> redirectUrls;

    @NotNull
    private final String lastUrl;

    @NotNull
    private final String lastHtml;

    @NotNull
    private final String lastImage;

    @NotNull
    private final String publisherId;

    @NotNull
    private final String metaData;

    public PageSession(@NotNull String instanceId, int numOfRedirect, long sessionTime,
                       @NotNull List<RedirectHop> redirectUrls, @NotNull String lastUrl,
                       @NotNull String lastHtml, @NotNull String lastImage,
                       @NotNull String publisherId, @NotNull String metaData) {
        // Before any field is assigned, each of the seven reference arguments goes to
        // CallDispatcher with its own numeric id and a string from StringDecryptor. The two
        // primitive arguments are not passed. copy pairs the same seven strings with the same
        // arguments.
        CallDispatcher.obfuscate(828, null,
                new Object[]{instanceId, StringDecryptor.decryptString("cd8456352fb7cd6b2dd3f344f7a0da1d")});
        CallDispatcher.obfuscate(829, null,
                new Object[]{redirectUrls, StringDecryptor.decryptString("9d715b14909e19a71130410117e8bce9")});
        CallDispatcher.obfuscate(830, null,
                new Object[]{lastUrl, StringDecryptor.decryptString("80b8430057988730c605983981c610dd")});
        CallDispatcher.obfuscate(831, null,
                new Object[]{lastHtml, StringDecryptor.decryptString("e65160a85179ee8c54e6305224638550")});
        CallDispatcher.obfuscate(832, null,
                new Object[]{lastImage, StringDecryptor.decryptString("899832d88c69085fd3f952cba5a2f040")});
        CallDispatcher.obfuscate(833, null,
                new Object[]{publisherId, StringDecryptor.decryptString("b0460ba1ea3c36af7eeb97cac187e137")});
        CallDispatcher.obfuscate(834, null,
                new Object[]{metaData, StringDecryptor.decryptString("e4e38118bd79d1f2db5ad3ae04f82322")});

        // Fields are assigned directly, with no copies, so after this point an instance can change
        // only through the contents of redirectUrls.
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    /**
     * Builds a copy from a bit mask. Each set bit replaces the matching argument with this
     * pageSession's current value, in constructor order from bit 1 (instanceId) up to bit 256
     * (metaData), and the result then goes through copy. For example, mask 5 sets bits 1 and 4, so
     * instanceId and sessionTime come from pageSession while the other seven fields take the
     * arguments given. Mask 511 yields a field-by-field duplicate.
     */
    @NotNull
    public static PageSession copyWithDefaults(PageSession pageSession, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object obj) {
        if ((mask & 1) != 0) {
            instanceId = pageSession.instanceId;
        }
        if ((mask & 2) != 0) {
            numOfRedirect = pageSession.numOfRedirect;
        }
        if ((mask & 4) != 0) {
            sessionTime = pageSession.sessionTime;
        }
        if ((mask & 8) != 0) {
            redirectUrls = pageSession.redirectUrls;
        }
        if ((mask & 16) != 0) {
            lastUrl = pageSession.lastUrl;
        }
        if ((mask & 32) != 0) {
            lastHtml = pageSession.lastHtml;
        }
        if ((mask & 64) != 0) {
            lastImage = pageSession.lastImage;
        }
        if ((mask & 128) != 0) {
            publisherId = pageSession.publisherId;
        }
        if ((mask & 256) != 0) {
            metaData = pageSession.metaData;
        }
        // Reference arguments whose bit is clear are used as passed, so a null among them fails in
        // copy's requireNonNull checks.
        return pageSession.copy(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml,
                lastImage, publisherId, metaData);
    }

    /**
     * component1 through component9 return the fields in constructor order, with the same values
     * as the matching named getters.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<RedirectHop> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * Each reference argument goes through Objects.requireNonNull, using the same string the
     * constructor pairs with that argument, before a new instance is built. The receiver's own
     * fields are never read here.
     */
    @NotNull
    public final PageSession copy(@NotNull String instanceId, int numOfRedirect, long sessionTime,
                                  @NotNull List<RedirectHop> redirectUrls, @NotNull String lastUrl,
                                  @NotNull String lastHtml, @NotNull String lastImage,
                                  @NotNull String publisherId, @NotNull String metaData) {
        Objects.requireNonNull(instanceId,
                StringDecryptor.decryptString("cd8456352fb7cd6b2dd3f344f7a0da1d"));
        Objects.requireNonNull(redirectUrls,
                StringDecryptor.decryptString("9d715b14909e19a71130410117e8bce9"));
        Objects.requireNonNull(lastUrl,
                StringDecryptor.decryptString("80b8430057988730c605983981c610dd"));
        Objects.requireNonNull(lastHtml,
                StringDecryptor.decryptString("e65160a85179ee8c54e6305224638550"));
        Objects.requireNonNull(lastImage,
                StringDecryptor.decryptString("899832d88c69085fd3f952cba5a2f040"));
        Objects.requireNonNull(publisherId,
                StringDecryptor.decryptString("b0460ba1ea3c36af7eeb97cac187e137"));
        Objects.requireNonNull(metaData,
                StringDecryptor.decryptString("e4e38118bd79d1f2db5ad3ae04f82322"));
        // The result is built through the constructor, so every copy runs the CallDispatcher calls
        // again.
        return new PageSession(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml,
                lastImage, publisherId, metaData);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same reference, and false for null or any other type, since
        // instanceof rejects both. Otherwise the primitive fields are compared with ==, and each
        // pair of reference fields goes to CallDispatcher, whose result is cast to Boolean. The &&
        // chain stops at the first mismatch, so later pairs are not dispatched.
        if (this != obj) {
            if (obj instanceof PageSession) {
                PageSession pageSession = (PageSession) obj;
                if ((Boolean) CallDispatcher.obfuscate(835, null, new Object[]{this.instanceId, pageSession.instanceId})
                        && this.numOfRedirect == pageSession.numOfRedirect
                        && this.sessionTime == pageSession.sessionTime
                        && (Boolean) CallDispatcher.obfuscate(836, null, new Object[]{this.redirectUrls, pageSession.redirectUrls})
                        && (Boolean) CallDispatcher.obfuscate(837, null, new Object[]{this.lastUrl, pageSession.lastUrl})
                        && (Boolean) CallDispatcher.obfuscate(838, null, new Object[]{this.lastHtml, pageSession.lastHtml})
                        && (Boolean) CallDispatcher.obfuscate(839, null, new Object[]{this.lastImage, pageSession.lastImage})
                        && (Boolean) CallDispatcher.obfuscate(840, null, new Object[]{this.publisherId, pageSession.publisherId})
                        && (Boolean) CallDispatcher.obfuscate(841, null, new Object[]{this.metaData, pageSession.metaData})) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final List<RedirectHop> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with a multiply-by-31 step, counting any null
        // reference field as 0. The int arithmetic wraps silently on overflow, which does not
        // matter for a hash value.
        String instanceId = this.instanceId;
        int instanceIdHash;
        int metaDataHash = 0;
        int redirectUrlsHash;
        if (instanceId != null) {
            instanceIdHash = instanceId.hashCode();
        } else {
            instanceIdHash = 0;
        }
        // Computes (instanceIdHash * 31 + numOfRedirect) * 31. The trailing * 31 shifts the
        // running value before the next field is added, and this repeats down to metaData, which
        // is added last without a further multiply.
        int withNumOfRedirect = ((instanceIdHash * 31) + this.numOfRedirect) * 31;
        long sessionTime = this.sessionTime;
        // The long is folded to an int by XORing its high and low halves. For sessionTime =
        // 4294967301 (2^32 + 5), the high half is 1 and the low half is 5, so the folded value is
        // 1 ^ 5 = 4.
        int withSessionTime = ((int) (sessionTime ^ (sessionTime >>> 32)) + withNumOfRedirect) * 31;
        // redirectUrls hashes by the List contract, so its value depends on element order and on
        // each RedirectHop's hashCode.
        List<RedirectHop> redirectUrls = this.redirectUrls;
        if (redirectUrls != null) {
            redirectUrlsHash = redirectUrls.hashCode();
        } else {
            redirectUrlsHash = 0;
        }
        int withRedirectUrls = (withSessionTime + redirectUrlsHash) * 31;
        String lastUrl = this.lastUrl;
        int lastUrlHash;
        if (lastUrl != null) {
            lastUrlHash = lastUrl.hashCode();
        } else {
            lastUrlHash = 0;
        }
        int withLastUrl = (withRedirectUrls + lastUrlHash) * 31;
        String lastHtml = this.lastHtml;
        int lastHtmlHash;
        if (lastHtml != null) {
            lastHtmlHash = lastHtml.hashCode();
        } else {
            lastHtmlHash = 0;
        }
        int withLastHtml = (withLastUrl + lastHtmlHash) * 31;
        String lastImage = this.lastImage;
        int lastImageHash;
        if (lastImage != null) {
            lastImageHash = lastImage.hashCode();
        } else {
            lastImageHash = 0;
        }
        int withLastImage = (withLastHtml + lastImageHash) * 31;
        String publisherId = this.publisherId;
        int publisherIdHash;
        if (publisherId != null) {
            publisherIdHash = publisherId.hashCode();
        } else {
            publisherIdHash = 0;
        }
        int withPublisherId = (withLastImage + publisherIdHash) * 31;
        String metaData = this.metaData;
        if (metaData != null) {
            metaDataHash = metaData.hashCode();
        }
        return withPublisherId + metaDataHash;
    }

    @Override
    public String toString() {
        // Joins fixed strings from StringDecryptor with each field in constructor order.
        // redirectUrls is rendered by the list's own toString, which calls each RedirectHop's
        // toString, and the closing string is the same one RedirectHop.toString ends with.
        return StringDecryptor.decryptString("e874cf8417af178cc9e458e264dbaab3b2bb1fed88794cf33be9ae85bc848b86")
                + this.instanceId + StringDecryptor.decryptString("e98440f0b27708155aaab03f27ade4c3da33547af288e88c0a3fe459ed7e0426")
                + this.numOfRedirect + StringDecryptor.decryptString("a2a7d034ee5528530db45a09674e876f")
                + this.sessionTime + StringDecryptor.decryptString("ee8a6b7daef239814395e4173a1a0637")
                + this.redirectUrls + StringDecryptor.decryptString("27a47e09ca94c736cf7245d45d6b1cdf")
                + this.lastUrl + StringDecryptor.decryptString("94e896c801f937cac77f6b378571c7a6")
                + this.lastHtml + StringDecryptor.decryptString("7c3ed20509881ad4c659e1576d4c7e01")
                + this.lastImage + StringDecryptor.decryptString("396577ca1baaf0160d10c47103414761")
                + this.publisherId + StringDecryptor.decryptString("df725adf2bdd66ca7c0ed7bbf2a50122")
                + this.metaData + StringDecryptor.decryptString("040db4de3ae37ce50b91f2a1ac9a7183");
    }
}
