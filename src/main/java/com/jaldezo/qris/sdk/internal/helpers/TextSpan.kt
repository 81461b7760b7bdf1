/*
 * Holds a text piece with its styles, positions and click action.
 */
package com.jaldezo.qris.sdk.internal.helpers

data class TextSpan(
    val text: String,
    val styles: List<Any>,
    var occurrences: List<Int> = listOf(),
    val onClick: () -> Unit = {},
)
