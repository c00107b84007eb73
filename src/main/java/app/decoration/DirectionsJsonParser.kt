package app.decoration

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Reads a Google Directions reply (routes, each with legs of steps whose path is an encoded
 * polyline). Points come as maps with "lat" and "lng" in degrees, as text.
 */
class DirectionsJsonParser {

    /** One list of points per route, each the route's steps joined in order. */
    fun parse(jsonObject: JSONObject): List<List<HashMap<String, String>>> {
        val routes = ArrayList<List<HashMap<String, String>>>()
        val jRoutes = jsonObject.getJSONArray("routes")
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            for (step in stepsOf(jRoutes.getJSONObject(i))) {
                path.addAll(step)
            }
            routes.add(path)
        }
        return routes
    }

    /** One list of points per step of the first route, in order. */
    fun parseSteps(jsonObject: JSONObject): List<List<HashMap<String, String>>> {
        val jRoutes = jsonObject.getJSONArray("routes")
        if (jRoutes.length() == 0) {
            return ArrayList()
        }
        return stepsOf(jRoutes.getJSONObject(0))
    }

    /** Length of the first route over all its legs, in km with one decimal, e.g. "12.4 km". */
    fun parseDistance(jsonObject: JSONObject): String {
        val jRoutes = jsonObject.getJSONArray("routes")
        if (jRoutes.length() == 0) {
            return ""
        }
        val legs = jRoutes.getJSONObject(0).getJSONArray("legs")
        var meters = 0L
        for (i in 0 until legs.length()) {
            meters += legs.getJSONObject(i).getJSONObject("distance").getLong("value")
        }
        return String.format(Locale.getDefault(), "%.1f km", meters / 1000.0)
    }

    private fun stepsOf(route: JSONObject): ArrayList<List<HashMap<String, String>>> {
        val steps = ArrayList<List<HashMap<String, String>>>()
        val legs: JSONArray = route.getJSONArray("legs")
        for (i in 0 until legs.length()) {
            val jSteps = legs.getJSONObject(i).getJSONArray("steps")
            for (j in 0 until jSteps.length()) {
                val encoded = jSteps.getJSONObject(j).getJSONObject("polyline").getString("points")
                steps.add(decodePolyline(encoded))
            }
        }
        return steps
    }

    /**
     * Encoded polyline format: each coordinate is the difference from the previous one, in 1e-5
     * degrees, zig-zag signed and written as 5-bit chunks (low first) plus 63, a chunk with 0x20
     * set meaning more chunks follow.
     */
    private fun decodePolyline(encoded: String): List<HashMap<String, String>> {
        val points = ArrayList<HashMap<String, String>>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var result = 0
            var shift = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            result = 0
            shift = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
            val point = HashMap<String, String>()
            point["lat"] = (lat / 1E5).toString()
            point["lng"] = (lng / 1E5).toString()
            points.add(point)
        }
        return points
    }
}

/** The same parser under the name the route details map uses. */
typealias DirectionsParser = DirectionsJsonParser
