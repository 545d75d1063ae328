package unnamed;

public interface GeolocationPermissionsCallback {
}
