// Stand-in for Play services Auth's Auth entry point: Auth.GoogleSignInApi.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    private Auth() {}

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {};
}
