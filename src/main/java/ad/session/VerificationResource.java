package ad.session;

/** A verification script: its vendor, where it is loaded from and its parameters. */
public final class VerificationResource {
    private final String vendorKey;
    private final String resourceUrl;
    private final String parameters;

    public VerificationResource(String vendorKey, String resourceUrl, String parameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getParameters() {
        return parameters;
    }
}
