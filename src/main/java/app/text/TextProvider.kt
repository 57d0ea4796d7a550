/*
 * Supplies one fixed string through a stateless method.
 */
package app.text

/**
 * Has no fields, so any instance returns identical results.
 */
class TextProvider {
    fun getDefaultString(): String = ",kiag"
}
