// Stand-in for the scheduler's resource: a resource id and type.
package oracle.apps.csr.model.server;

public class Resource {
    private final long resourceId;
    private final String resourceType;

    public Resource(long resourceId, String resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public long getResourceId() { return resourceId; }

    public String getResourceType() { return resourceType; }
}
