/*
 * Holds twenty-one strings for an ad request and lets callers read them, derive changed copies,
 * compare them and print them. The constructor and copy both throw on any null argument before a
 * field is set. copyWithDefaults takes an int mask and, for each field, either keeps the source
 * value or takes a new argument, then builds the result through copy and the constructor. Every
 * field except publisherId is final, so setPublisherId is the only way an instance changes after
 * it is built, and that call also changes what equals and hashCode return for it.
 */
package app.ads.request;

import java.util.Objects;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Value holder whose position order (latitude first, publisherId twenty-first) is shared by the
 * constructor, the componentN accessors, copy, copyWithDefaults' mask bits, equals, hashCode and
 * toString. A field added or moved must be placed at the same position in all of them.
 */
public final class RequestParams {
    /**
     * The first twenty-one fields, latitude through publisherId, are the only state that the
     * constructor sets and that the methods read.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * Unlike the twenty fields above it, this one is not final, so setPublisherId can replace it
     * after construction. An instance used as a key in a hash-based collection must not have this
     * set while it is stored there, because its hashCode would no longer match its bucket.
     */
    private String publisherId;

    // Fields below are never read or written.
    private String latitudeCache,longitudeCache,sdkVersionCache, ispCache,deviceModelCache,deviceVersionCache,cellIdCache,
            locationAreaCodeCache,userAgentCache,localeCache,deviceManufacturerCache,deviceTypeCache,signalLevelCache,publisherIdCache;
    private String latitudeCopy,longitudeCopy,deviceVersionCopy,advertisingIdCopy,publisherIdCopy;
    @NotNull
    private String deviceModelBackup,deviceVersionBackup,cellIdBackup,ispNameBackup,networkOperNameBackup,
            locationAreaCodeBackup,networkTypeBackup,userAgentBackup,localeBackup,deviceManufacturerBackup,deviceTypeBackup,signalLevelBackup,
            advertisingIdBackup,ispBackup,sdkVersionBackup,latitudeBackup,longitudeBackup,publisherIdBackup,osVerBackup,packageNameBackup,osIdBackup;
    private String advertisingIdCache;
    private String deviceVersionFallback, advertisingIdFallback, longitudeFallback,ispFallback,deviceTypeFallback, sdkVersionFallback, deviceManufacturerFallback, cellIdFallback, publisherIdFallback;

    /**
     * All twenty-one parameters are required. The order given here is the order every other method
     * in the class follows.
     */
    public RequestParams(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // The null checks run in parameter order and before any assignment. The first null
        // argument throws a NullPointerException whose message comes from
        // StringDecryptor.decryptString, and no partly filled instance is left behind. Each check
        // calls decryptString even when its argument is non-null.
        Objects.requireNonNull(latitude, StringDecryptor.decryptString("909c7465134129ff4cfd4be6bdb16f17"));
        Objects.requireNonNull(longitude, StringDecryptor.decryptString("e8acb1664a62da864c1ed8b5e23e56af"));
        Objects.requireNonNull(userAgent, StringDecryptor.decryptString("154fcf96758642e56499abbec3ddc888"));
        Objects.requireNonNull(locale, StringDecryptor.decryptString("2bf9d9b1d42e9a93a8d971b54584f56b"));
        Objects.requireNonNull(advertisingId, StringDecryptor.decryptString("2abaab302a9ffe74cf6bfa57b8813797"));
        Objects.requireNonNull(osId, StringDecryptor.decryptString("258312ea8d3fb05d7aa8e33f787ba459"));
        Objects.requireNonNull(osVer, StringDecryptor.decryptString("9e33e0b9d6f725247956ccd3e6d1b82f"));
        Objects.requireNonNull(deviceModel, StringDecryptor.decryptString("eef8595fa37cc53d3dedfec74059089a"));
        Objects.requireNonNull(deviceManufacturer, StringDecryptor.decryptString("cb8cb958250084b3367c3c588c47ad6f33afe9832dca37e6d282bede25ed1f85"));
        Objects.requireNonNull(deviceVersion, StringDecryptor.decryptString("675acd4b3ada3c0a7622f1b7d850f10d"));
        Objects.requireNonNull(packageName, StringDecryptor.decryptString("25597e09a2570c782c3e71c77593bef8"));
        Objects.requireNonNull(networkOperName, StringDecryptor.decryptString("571eed2c58c54b54a3f7636f6f25aa1d"));
        Objects.requireNonNull(isp, StringDecryptor.decryptString("7ca1edf83b5705845ee7d6342385c48c"));
        Objects.requireNonNull(ispName, StringDecryptor.decryptString("6356055b123f9fa9969d9f498fdc3773"));
        Objects.requireNonNull(cellId, StringDecryptor.decryptString("9b95f19149967102be11072f6226dad9"));
        Objects.requireNonNull(locationAreaCode, StringDecryptor.decryptString("2940703b5bec0fd2931cb6bfdf2dea9fda33547af288e88c0a3fe459ed7e0426"));
        Objects.requireNonNull(networkType, StringDecryptor.decryptString("ae0b11e15fde366cdca27cec050592be"));
        Objects.requireNonNull(signalLevel, StringDecryptor.decryptString("be339649b2764b3dd484a483ee84a1f0"));
        Objects.requireNonNull(deviceType, StringDecryptor.decryptString("b62a5af4151012126440a48e214cbce2"));
        Objects.requireNonNull(sdkVersion, StringDecryptor.decryptString("404c1bd5d1ce458a0fc758b74ce6b3de"));
        Objects.requireNonNull(publisherId, StringDecryptor.decryptString("b0460ba1ea3c36af7eeb97cac187e137"));
        // Stores the references as passed. The strings are not trimmed, validated or checked for
        // emptiness, so an empty string is accepted wherever null is rejected.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    /**
     * Static helper that builds a copy where each field is chosen by one bit of mask. Bit n,
     * counting from 0 in the class's field order, set means "keep requestParams' value" and clear
     * means "use the matching new argument." marker plays no part in the result. With mask 0 every
     * value comes from the new arguments. With mask 2097151 (all 21 bits set) the copy holds every
     * field of requestParams.
     */
    @NotNull
    public static  RequestParams copyWithDefaults(RequestParams requestParams, String newLatitude, String newLongitude, String newUserAgent, String newLocale, String newAdvertisingId, String newOsId, String newOsVer, String newDeviceModel, String newDeviceManufacturer, String newDeviceVersion, String newPackageName, String newNetworkOperName, String newIsp, String newIspName, String newCellId, String newLocationAreaCode, String newNetworkType, String newSignalLevel, String newDeviceType, String newSdkVersion, String newPublisherId, int mask, Object marker) {
        // Worked example: with mask 5 (binary 101), bits 0 and 2 are set, so latitude and
        // userAgent are kept from requestParams, while longitude (bit 1) and every field from bit
        // 3 upward take the new arguments.
        String latitude = (mask & 1) != 0 ? requestParams.latitude : newLatitude;
        // Each field uses the next power of two: 2, 4, 8 and so on, doubling up to 1048576 for
        // publisherId. Bits above bit 20 are never tested.
        String longitude = (mask & 2) != 0 ? requestParams.longitude : newLongitude;
        String userAgent = (mask & 4) != 0 ? requestParams.userAgent : newUserAgent;
        String locale = (mask & 8) != 0 ? requestParams.locale : newLocale;
        String advertisingId = (mask & 16) != 0 ? requestParams.advertisingId : newAdvertisingId;
        String osId = (mask & 32) != 0 ? requestParams.osId : newOsId;
        String osVer = (mask & 64) != 0 ? requestParams.osVer : newOsVer;
        String deviceModel = (mask & 128) != 0 ? requestParams.deviceModel : newDeviceModel;
        String deviceManufacturer = (mask & 256) != 0 ? requestParams.deviceManufacturer : newDeviceManufacturer;
        String deviceVersion = (mask & 512) != 0 ? requestParams.deviceVersion : newDeviceVersion;
        String packageName = (mask & 1024) != 0 ? requestParams.packageName : newPackageName;
        String networkOperName = (mask & 2048) != 0 ? requestParams.networkOperName : newNetworkOperName;
        String isp = (mask & 4096) != 0 ? requestParams.isp : newIsp;
        String ispName = (mask & 8192) != 0 ? requestParams.ispName : newIspName;
        String cellId = (mask & 16384) != 0 ? requestParams.cellId : newCellId;
        // The operands are in the opposite order from the lines above, but the test is the same
        // one-bit AND.
        String locationAreaCode = (32768 & mask) != 0 ? requestParams.locationAreaCode : newLocationAreaCode;
        String networkType = (65536 & mask) != 0 ? requestParams.networkType : newNetworkType;
        String signalLevel = (131072 & mask) != 0 ? requestParams.signalLevel : newSignalLevel;
        String deviceType = (262144 & mask) != 0 ? requestParams.deviceType : newDeviceType;
        String sdkVersion = (524288 & mask) != 0 ? requestParams.sdkVersion : newSdkVersion;
        // 1048576 is 2^20, the bit for the twenty-first field. A new argument whose bit is clear
        // must be non-null, or copy will throw.
        String publisherId = (mask & 1048576) != 0 ? requestParams.publisherId : newPublisherId;
        // The rebuilt instance goes through copy, so each chosen value is null-checked twice: once
        // in copy and once in the constructor.
        return requestParams.copy(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    /**
     * component1 to component21 return the fields in the constructor's parameter order. For
     * example, component1 is latitude, component13 is isp and component21 is publisherId. Each
     * returns the same field as the matching getter.
     */
    @NotNull
    public final String component1() {
        return this.latitude;
    }

    @NotNull
    public final String component2() {
        return this.longitude;
    }

    @NotNull
    public final String component3() {
        return this.userAgent;
    }

    @NotNull
    public final String component4() {
        return this.locale;
    }

    @NotNull
    public final String component5() {
        return this.advertisingId;
    }

    @NotNull
    public final String component6() {
        return this.osId;
    }

    @NotNull
    public final String component7() {
        return this.osVer;
    }

    @NotNull
    public final String component8() {
        return this.deviceModel;
    }

    @NotNull
    public final String component9() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String component10() {
        return this.deviceVersion;
    }

    @NotNull
    public final String component11() {
        return this.packageName;
    }

    @NotNull
    public final String component12() {
        return this.networkOperName;
    }

    @NotNull
    public final String component13() {
        return this.isp;
    }

    @NotNull
    public final String component14() {
        return this.ispName;
    }

    @NotNull
    public final String component15() {
        return this.cellId;
    }

    @NotNull
    public final String component16() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return this.networkType;
    }

    @NotNull
    public final String component18() {
        return this.signalLevel;
    }

    @NotNull
    public final String component19() {
        return this.deviceType;
    }

    @NotNull
    public final String component20() {
        return this.sdkVersion;
    }

    /**
     * Returns the current publisherId, which may differ from the value passed to the constructor
     * if setPublisherId was called since.
     */
    @NotNull
    public final String component21() {
        return this.publisherId;
    }

    /**
     * Builds a new, separate instance from the given values. The receiver is never read or
     * changed, so the result does not depend on which instance copy is called on.
     */
    @NotNull
    public final RequestParams copy(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // These checks repeat the constructor's, in the same order and with the same messages. A
        // null argument fails here, before the constructor is reached.
        Objects.requireNonNull(latitude, StringDecryptor.decryptString("909c7465134129ff4cfd4be6bdb16f17"));
        Objects.requireNonNull(longitude, StringDecryptor.decryptString("e8acb1664a62da864c1ed8b5e23e56af"));
        Objects.requireNonNull(userAgent, StringDecryptor.decryptString("154fcf96758642e56499abbec3ddc888"));
        Objects.requireNonNull(locale, StringDecryptor.decryptString("2bf9d9b1d42e9a93a8d971b54584f56b"));
        Objects.requireNonNull(advertisingId, StringDecryptor.decryptString("2abaab302a9ffe74cf6bfa57b8813797"));
        Objects.requireNonNull(osId, StringDecryptor.decryptString("258312ea8d3fb05d7aa8e33f787ba459"));
        Objects.requireNonNull(osVer, StringDecryptor.decryptString("9e33e0b9d6f725247956ccd3e6d1b82f"));
        Objects.requireNonNull(deviceModel, StringDecryptor.decryptString("eef8595fa37cc53d3dedfec74059089a"));
        Objects.requireNonNull(deviceManufacturer, StringDecryptor.decryptString("cb8cb958250084b3367c3c588c47ad6f33afe9832dca37e6d282bede25ed1f85"));
        Objects.requireNonNull(deviceVersion, StringDecryptor.decryptString("675acd4b3ada3c0a7622f1b7d850f10d"));
        Objects.requireNonNull(packageName, StringDecryptor.decryptString("25597e09a2570c782c3e71c77593bef8"));
        Objects.requireNonNull(networkOperName, StringDecryptor.decryptString("571eed2c58c54b54a3f7636f6f25aa1d"));
        Objects.requireNonNull(isp, StringDecryptor.decryptString("7ca1edf83b5705845ee7d6342385c48c"));
        Objects.requireNonNull(ispName, StringDecryptor.decryptString("6356055b123f9fa9969d9f498fdc3773"));
        Objects.requireNonNull(cellId, StringDecryptor.decryptString("9b95f19149967102be11072f6226dad9"));
        Objects.requireNonNull(locationAreaCode, StringDecryptor.decryptString("2940703b5bec0fd2931cb6bfdf2dea9fda33547af288e88c0a3fe459ed7e0426"));
        Objects.requireNonNull(networkType, StringDecryptor.decryptString("ae0b11e15fde366cdca27cec050592be"));
        Objects.requireNonNull(signalLevel, StringDecryptor.decryptString("be339649b2764b3dd484a483ee84a1f0"));
        Objects.requireNonNull(deviceType, StringDecryptor.decryptString("b62a5af4151012126440a48e214cbce2"));
        Objects.requireNonNull(sdkVersion, StringDecryptor.decryptString("404c1bd5d1ce458a0fc758b74ce6b3de"));
        Objects.requireNonNull(publisherId, StringDecryptor.decryptString("b0460ba1ea3c36af7eeb97cac187e137"));
        // The new instance owns its own publisherId field, so a later setPublisherId on either
        // object does not affect the other.
        return new RequestParams(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    /**
     * Returns true at once for the same reference. It returns false for null or for any object
     * that is not a RequestParams, since instanceof is false for both.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestParams) {
                RequestParams requestParams = (RequestParams) obj;
                if ((Boolean) CallDispatcher.obfuscate(734,null, new Object[]{this.latitude, requestParams.latitude}) && (Boolean) CallDispatcher.obfuscate(735,null, new Object[]{this.longitude, requestParams.longitude}) && (Boolean) CallDispatcher.obfuscate(736,null, new Object[]{this.userAgent, requestParams.userAgent}) && (Boolean) CallDispatcher.obfuscate(737,null, new Object[]{this.locale, requestParams.locale}) && (Boolean) CallDispatcher.obfuscate(738,null, new Object[]{this.advertisingId, requestParams.advertisingId}) && (Boolean) CallDispatcher.obfuscate(739,null, new Object[]{this.osId, requestParams.osId}) && (Boolean) CallDispatcher.obfuscate(740,null, new Object[]{this.osVer, requestParams.osVer}) && (Boolean) CallDispatcher.obfuscate(741,null, new Object[]{this.deviceModel, requestParams.deviceModel}) && (Boolean) CallDispatcher.obfuscate(742,null, new Object[]{this.deviceManufacturer, requestParams.deviceManufacturer}) && (Boolean) CallDispatcher.obfuscate(743,null, new Object[]{this.deviceVersion, requestParams.deviceVersion}) && (Boolean) CallDispatcher.obfuscate(744,null, new Object[]{this.packageName, requestParams.packageName}) && (Boolean) CallDispatcher.obfuscate(745,null, new Object[]{this.networkOperName, requestParams.networkOperName}) && (Boolean) CallDispatcher.obfuscate(746,null, new Object[]{this.isp, requestParams.isp}) && (Boolean) CallDispatcher.obfuscate(747,null, new Object[]{this.ispName, requestParams.ispName}) && (Boolean) CallDispatcher.obfuscate(748,null, new Object[]{this.cellId, requestParams.cellId}) && (Boolean) CallDispatcher.obfuscate(749,null, new Object[]{this.locationAreaCode, requestParams.locationAreaCode}) && (Boolean) CallDispatcher.obfuscate(750,null, new Object[]{this.networkType, requestParams.networkType}) && (Boolean) CallDispatcher.obfuscate(751,null, new Object[]{this.signalLevel, requestParams.signalLevel}) && (Boolean) CallDispatcher.obfuscate(752,null, new Object[]{this.deviceType, requestParams.deviceType}) && (Boolean) CallDispatcher.obfuscate(753,null, new Object[]{this.sdkVersion, requestParams.sdkVersion}) && (Boolean) CallDispatcher.obfuscate(754,null, new Object[]{this.publisherId, requestParams.publisherId})) {
                    return true;
                }
            }
            // Reached both for a non-RequestParams argument and for a RequestParams whose field
            // comparison failed.
            return false;
        }
        return true;
    }

    /**
     * The getters are listed alphabetically rather than in field order. Each returns the stored
     * reference directly.
     */
    @NotNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @NotNull
    public final String getCellId() {
        return this.cellId;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @NotNull
    public final String getDeviceType() {
        return this.deviceType;
    }

    @NotNull
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @NotNull
    public final String getIsp() {
        return this.isp;
    }

    @NotNull
    public final String getIspName() {
        return this.ispName;
    }

    @NotNull
    public final String getLatitude() {
        return this.latitude;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @NotNull
    public final String getNetworkType() {
        return this.networkType;
    }

    @NotNull
    public final String getOsId() {
        return this.osId;
    }

    @NotNull
    public final String getOsVer() {
        return this.osVer;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Reflects the latest setPublisherId call, if any.
     */
    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @NotNull
    public final String getSignalLevel() {
        return this.signalLevel;
    }

    @NotNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public int hashCode() {
        // Starts at zero so that a null publisherId adds nothing to the final sum.
        int publisherIdHash = 0;
        String latitude = this.latitude;
        // A null field counts as 0, and for publisherId this is done through the initial value of
        // publisherIdHash. These guards only matter if a field is null despite the checks in the
        // constructor.
        int hashCode = latitude != null ? latitude.hashCode() : 0;
        String longitude = this.longitude;
        int hashCode2 = longitude != null ? longitude.hashCode() : 0;
        String userAgent = this.userAgent;
        int hashCode3 = userAgent != null ? userAgent.hashCode() : 0;
        String locale = this.locale;
        int hashCode4 = locale != null ? locale.hashCode() : 0;
        String advertisingId = this.advertisingId;
        int hashCode5 = advertisingId != null ? advertisingId.hashCode() : 0;
        String osId = this.osId;
        int hashCode6 = osId != null ? osId.hashCode() : 0;
        String osVer = this.osVer;
        int hashCode7 = osVer != null ? osVer.hashCode() : 0;
        String deviceModel = this.deviceModel;
        int hashCode8 = deviceModel != null ? deviceModel.hashCode() : 0;
        String deviceManufacturer = this.deviceManufacturer;
        int hashCode9 = deviceManufacturer != null ? deviceManufacturer.hashCode() : 0;
        String deviceVersion = this.deviceVersion;
        int hashCode10 = deviceVersion != null ? deviceVersion.hashCode() : 0;
        String packageName = this.packageName;
        int hashCode11 = packageName != null ? packageName.hashCode() : 0;
        String networkOperName = this.networkOperName;
        int hashCode12 = networkOperName != null ? networkOperName.hashCode() : 0;
        String isp = this.isp;
        int hashCode13 = isp != null ? isp.hashCode() : 0;
        String ispName = this.ispName;
        int hashCode14 = ispName != null ? ispName.hashCode() : 0;
        String cellId = this.cellId;
        int hashCode15 = cellId != null ? cellId.hashCode() : 0;
        String locationAreaCode = this.locationAreaCode;
        int hashCode16 = locationAreaCode != null ? locationAreaCode.hashCode() : 0;
        String networkType = this.networkType;
        int hashCode17 = networkType != null ? networkType.hashCode() : 0;
        String signalLevel = this.signalLevel;
        int hashCode18 = signalLevel != null ? signalLevel.hashCode() : 0;
        String deviceType = this.deviceType;
        int hashCode19 = deviceType != null ? deviceType.hashCode() : 0;
        String sdkVersion = this.sdkVersion;
        int hashCode20 = sdkVersion != null ? sdkVersion.hashCode() : 0;
        String publisherId = this.publisherId;
        if (publisherId != null) {
            publisherIdHash = publisherId.hashCode();
        }
        // The fold takes the running value times 31 plus the next field's hash, from latitude to
        // publisherId. int arithmetic wraps silently on overflow, so any of the 2^32 int values
        // can come out. For example, if every hash were 0 except sdkVersion's, which is 1, the
        // result would be 1 × 31 = 31, because only publisherIdHash is added after it. Field order
        // matters, so swapping two fields' values changes the result.
        return (((((((((((((((((((((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode15) * 31) + hashCode16) * 31) + hashCode17) * 31) + hashCode18) * 31) + hashCode19) * 31) + hashCode20) * 31) + publisherIdHash;
    }

    public final void setPublisherId(@NotNull String publisherId) {
        CallDispatcher.obfuscate(755,null, new Object[]{publisherId, StringDecryptor.decryptString("5e809f3d17f7ee6b8534360816dc5590")});
        // Changes hashCode and equals results for this instance from now on. Copies made before
        // this call keep the old publisherId.
        this.publisherId = publisherId;
    }

    @Override
    public String toString() {
        // Concatenates a label string from StringDecryptor.decryptString before each field, in
        // field order from latitude to publisherId, and adds one closing string after publisherId.
        // That makes twenty-two decryptString calls per toString, and every field value, including
        // advertisingId, latitude and longitude, appears in the output as stored.
        return StringDecryptor.decryptString("47a689890af124908516bf2776bc0f69c14b3ce9562adf214a6831071e9955e5") + this.latitude + StringDecryptor.decryptString("1b4b5b4baec2d5c91e7c4e895775ec3f") + this.longitude + StringDecryptor.decryptString("3fbbe702fbf7244c2522fbb1389cb42c") + this.userAgent + StringDecryptor.decryptString("3d1f702a5006bfb0fd7b2c044626a164") + this.locale + StringDecryptor.decryptString("6a8e9d34197fe27b3b947e4ff4b5909cda33547af288e88c0a3fe459ed7e0426") + this.advertisingId + StringDecryptor.decryptString("b781ae1bc3f99fd716b041c5465f0636") + this.osId + StringDecryptor.decryptString("b075bb07cbf1e92815f0da9e55e53de1") + this.osVer + StringDecryptor.decryptString("e19e0cd5f11843cbf0ea5cad98e40d8c") + this.deviceModel + StringDecryptor.decryptString("9d9632160447a635e540c332bffb5a511355af638a470755ab7236df162fc2fe") + this.deviceManufacturer + StringDecryptor.decryptString("c3f19eb33c41b06092bdc2b04c7bcaddda33547af288e88c0a3fe459ed7e0426") + this.deviceVersion + StringDecryptor.decryptString("8406306695e43f7928c9c0e8700b89b7") + this.packageName + StringDecryptor.decryptString("52453e0689753a0ae3a3c1c1781c794dddde0f140763340c4bc1ec3b9009bea8") + this.networkOperName + StringDecryptor.decryptString("59613731831492516c74843ab4b43050") + this.isp + StringDecryptor.decryptString("8b28fcdaf39031473b1654047a784c23") + this.ispName + StringDecryptor.decryptString("ca978ae3e194f51c92341fcd6173d07d") + this.cellId + StringDecryptor.decryptString("a1f78d632fd7ebbe0fb2396ca1549cb61c6f68f16b861cc77cc71da0f2183013") + this.locationAreaCode + StringDecryptor.decryptString("5d161de85d70e9a23712b5a215c90f82") + this.networkType + StringDecryptor.decryptString("02c3ace1688a0adfbb11c577703f2d79") + this.signalLevel + StringDecryptor.decryptString("a16cfe32b2c0d711581cbb0a945da460") + this.deviceType + StringDecryptor.decryptString("2fa957b53824fbde13f1e0cc39ad175b") + this.sdkVersion + StringDecryptor.decryptString("396577ca1baaf0160d10c47103414761") + this.publisherId + StringDecryptor.decryptString("040db4de3ae37ce50b91f2a1ac9a7183");
    }
}
