// Stand-in for Play services Auth's GoogleSignInApi: with no Google account service, every sign-in result is "not signed in".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    /**
     * This ignores the intent; Play services reads the sign-in result that the intent carries.
     */
    default GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED));
    }
}
