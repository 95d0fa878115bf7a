/*
 * Checks a whole string against Android's built-in email address pattern; a partial match is not
 * enough.
 */
package cards.baranka.core_utils.ext

import android.util.Patterns

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
