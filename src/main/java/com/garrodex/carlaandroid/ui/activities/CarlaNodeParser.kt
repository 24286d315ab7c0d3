/*
 * Walks the icon tags left to right, adding the text before each tag and then the icon.
 */
package com.garrodex.carlaandroid.ui.activities

/**
 * Splits a backend text into text and icon nodes. Icons are written inline as self-closing tags
 * naming a file of the icon set, such as <location-pin/>; two tags may sit next to each other.
 * For example "At <add/> now" gives TxtNode("At "), IconNode("add"), TxtNode(" now").
 */
fun String.parse(): List<CarlaNode> {
    val nodes = mutableListOf<CarlaNode>()
    var start = 0
    for (tag in ICON_TAG.findAll(this)) {
        // Skipped when tags touch or the string starts with one, so no TxtNode is ever empty.
        if (tag.range.first > start) nodes.add(TxtNode(substring(start, tag.range.first)))
        nodes.add(IconNode(tag.groupValues[1]))
        start = tag.range.last + 1
    }
    if (start < length) nodes.add(TxtNode(substring(start)))
    return nodes
}

/**
 * Tags with other characters in the name, such as spaces, stay in the text.
 */
private val ICON_TAG = Regex("<([A-Za-z0-9_-]+)\\s*/>")
