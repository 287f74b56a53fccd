// Stand-in for the AMap search SDK (com.amap.api.services): a geocoding answer (forward
// geocoding is not asked for, so it carries nothing).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
