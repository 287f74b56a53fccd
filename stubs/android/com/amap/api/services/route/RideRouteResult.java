// Stand-in for the AMap search SDK (com.amap.api.services): the answer of a ride route search
// (only driving routes are searched, so it carries nothing).
package com.amap.api.services.route;

public class RideRouteResult {
}
