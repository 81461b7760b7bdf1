/*
 * The card's content modes and trailing views are the list's: a card is laid out like a list
 * item (title only, title and description, or three lines; then a radio button, check box,
 * button, icon or detail text at its end).
 */
package com.jaldezo.qris.sdk.internal.enums

typealias CardMode = ListMode

typealias CardTrailing = ListTrailing
