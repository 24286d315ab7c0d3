package com.garrodex.carlaandroid.models

/**
 * A support topic: the name shown as the list title and the key of its questions.
 */
data class ContactUsTopQuestions(
    val name: String,
    val key: String
)
