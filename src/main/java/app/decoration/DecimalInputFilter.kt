package app.decoration

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold at most digitsBeforeDecimal digits before the point, digitsAfterDecimal
 * after it, and no value above maxValue.
 */
class DecimalInputFilter(
    digitsBeforeDecimal: Int,
    digitsAfterDecimal: Int,
    private val maxValue: Double
) : InputFilter {
    private val pattern = Regex("[0-9]{0,$digitsBeforeDecimal}(\\.[0-9]{0,$digitsAfterDecimal})?")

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
        if (!pattern.matches(result)) {
            return ""
        }
        // "" and "." have no value yet
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
