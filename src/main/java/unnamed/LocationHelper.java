/*
 * Global slot, null until assigned; a new assignment replaces the previous receiver.
 */
package unnamed;

/**
 * Holds the receiver GpsLocationListener forwards location updates to.
 */
public class LocationHelper {

    public static LocationCallback locationCallback;
}
