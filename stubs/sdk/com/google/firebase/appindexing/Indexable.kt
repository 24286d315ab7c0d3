// Stand-in for Firebase App Indexing's Indexable: one piece of app content (type, name, text, url).
package com.google.firebase.appindexing

class Indexable internal constructor(val type: String, val name: String?, val text: String?, val url: String?)
