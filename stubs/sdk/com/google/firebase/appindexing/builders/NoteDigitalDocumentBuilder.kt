// Stand-in for Firebase App Indexing's NoteDigitalDocumentBuilder: builds a "NoteDigitalDocument" Indexable.
package com.google.firebase.appindexing.builders

import com.google.firebase.appindexing.Indexable

class NoteDigitalDocumentBuilder internal constructor() {
    private var name: String? = null
    private var text: String? = null
    private var url: String? = null

    fun setName(name: String) = apply { this.name = name }
    fun setText(text: String) = apply { this.text = text }
    fun setUrl(url: String) = apply { this.url = url }

    fun build() = Indexable("NoteDigitalDocument", name, text, url)
}
