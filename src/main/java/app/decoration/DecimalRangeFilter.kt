package app.decoration

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a decimal field within min..max. A value under min is still let through while more
 * digits can bring it up to min: "0." is kept on the way to "0.5" when min is 0.1.
 */
class DecimalRangeFilter(private val min: Double, private val max: Double) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty()) {
            return null
        }
        val value = result.toDoubleOrNull() ?: return ""
        if (value > max) {
            return ""
        }
        if (value >= min) {
            return null
        }
        val dot = result.indexOf('.')
        if (dot < 0) {
            return null
        }
        // the largest value the typed fraction can still grow into
        val reachable = value + Math.pow(10.0, -(result.length - dot - 1).toDouble())
        return if (reachable > min) null else ""
    }
}
