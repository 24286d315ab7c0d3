// Stand-in for Firebase App Indexing's Action: a user action reported to FirebaseUserActions.
package com.google.firebase.appindexing

interface Action
