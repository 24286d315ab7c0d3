// Stand-in for Play services Auth's GoogleSignInClient: builds the sign-in intent for the app's own package.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        // The intent targets the app's own package, not the Play services sign-in screen.
        return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName());
    }
}
