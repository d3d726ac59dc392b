/*
 * Holds three mutable strings that each default to empty when omitted.
 */
package app.model

data class StringTriple(var first: String = "", var second: String = "", var third: String = "")
