// Stand-in for Firebase App Indexing's builders.Indexables: the note builder the app uses.
package com.google.firebase.appindexing.builders

object Indexables {
    @JvmStatic
    fun noteDigitalDocumentBuilder() = NoteDigitalDocumentBuilder()
}
